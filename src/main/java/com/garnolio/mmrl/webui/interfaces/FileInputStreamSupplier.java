/*
 * Wraps a FileInputInterfaceStream as a no-argument function: invoke calls inputStreamLambda when
 * kind is 0 and readerLambda for any other kind, passing the stored stream and returning that
 * lambda's result unchanged.
 */
package com.garnolio.mmrl.webui.interfaces;

import kotlin.jvm.functions.Function0;

public final class FileInputStreamSupplier implements Function0<Object> {
    // Selects which of the stream's lambda bodies this instance runs.
    public final int kind;
    public final FileInputInterfaceStream stream;

    public FileInputStreamSupplier(FileInputInterfaceStream stream, int kind) {
        this.kind = kind;
        this.stream = stream;
    }

    @Override // Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return FileInputInterfaceStream.inputStreamLambda(this.stream);

            default:
                return FileInputInterfaceStream.readerLambda(this.stream);
        }
    }

}

package com.garnolio.mmrl.webui.interfaces;

import i4.a_2;

/**
 * Supplies one of two stream lambdas, chosen by kind.
 */
public final class FileInputStreamSupplier implements a_2 {
    // Selects which of the stream's lambda bodies this instance runs.
    public final int kind;
    public final FileInputInterfaceStream stream;

    public FileInputStreamSupplier(FileInputInterfaceStream stream, int kind) {
        this.kind = kind;
        this.stream = stream;
    }

    @Override // i4.a_2
    public final Object a() {
        switch (kind) {
            case 0:
                return FileInputInterfaceStream.inputStreamLambda(this.stream);

            // Every kind other than 0, not only 1, runs the reader lambda.
            default:
                return FileInputInterfaceStream.readerLambda(this.stream);
        }
    }

}

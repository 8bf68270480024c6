package com.garnolio.mmrl.webui.interfaces;

import K0.j_2;
import K0.t_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.topjohnwu.superuser.io.SuFile;

/**
 * Kinds 0 to 2 cast obj to SuFile; any other kind casts it to j_2, so a mismatched argument throws
 * ClassCastException.
 */
public final class FileInterfaceCallback implements Function1<Object, Object> {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final String path;

    public FileInterfaceCallback(int kind, String path) {
        this.kind = kind;
        this.path = path;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return FileInterface.readLambda(this.path, (SuFile) obj);
            case 1:
                return FileInterface.writeLambda(this.path, (SuFile) obj);
            case 2:
                return FileInterface.listLambda(this.path, (SuFile) obj);
            default:
                j_2 receiver = (j_2) obj;
                // Passes the path and the constant 5 to the receiver, then returns Unit.INSTANCE.
                t_2.d(receiver, this.path);
                t_2.e(receiver, 5);
                return Unit.INSTANCE;
        }
    }

}

package com.garnolio.mmrl.webui.interfaces;

import K0.Semantics;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.topjohnwu.superuser.io.SuFile;

/**
 * Kinds 0 to 2 cast obj to SuFile; any other kind casts it to SemanticsPropertyReceiver, so a
 * mismatched argument throws ClassCastException.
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
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                // Passes the path and the constant 5 to the receiver, then returns Unit.INSTANCE.
                SemanticsPropertiesKt.setContentDescription(receiver, this.path);
                Semantics.setRole(receiver, 5);
                return Unit.INSTANCE;
        }
    }

}

package app.state;

import helpers.ComposeRememberHelper;

import navcore.SaverRegistry;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import saving.Saver;

public final class PrimitiveSaver extends Saver {
    public static final PrimitiveSaver BOOLEAN_SAVER;
    public static final PrimitiveSaver STRING_SAVER;
    public final int kind;

    static {
        BOOLEAN_SAVER = new PrimitiveSaver(0, true);
        STRING_SAVER = new PrimitiveSaver(1, true);
    }

    public PrimitiveSaver(int i, boolean z) {
        super(z);
        this.kind = i;
    }

    @Override // saving.Saver
    public final Object restore(String str, Bundle bundle) {
        switch (this.kind) {
            case 0:
                Object requireValue = ComposeRememberHelper.requireValue(bundle, "bundle", str, "key", str);
                return requireValue instanceof Boolean ? (Boolean) requireValue : null;
            default:
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Intrinsics.checkNotNullParameter(str, "key");
                return (String) SaverRegistry.stringSaver.restore(str, bundle);
        }
    }

    @Override // saving.Saver
    public final Object unwrap(String str) {
        switch (this.kind) {
            case 0:
                return str.equals("") ? null : (Boolean) SaverRegistry.booleanSaver.unwrap(str);
            default:
                String removePrefix = StringsKt.startsWith(str, "", false) ? StringsKt.removePrefix(str, "") : str.equals("") ? null : str.equals("") ? "" : str;
                return removePrefix;
        }
    }

    @Override // saving.Saver
    public final void putValue(Bundle bundle, String str, Object obj) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(str, "key");
                Object obj2 = bool;
                if (bool == null) {
                    obj2 = (byte) 0;
                }
                if (obj2 instanceof Byte) {
                    bundle.putByte(str, ((Number) obj2).byteValue());
                    return;
                } else if (obj2 instanceof Boolean) {
                    bundle.putBoolean(str, ((Boolean) obj2).booleanValue());
                    return;
                } else {
                    throw new IllegalStateException(("Unexpected type " + obj2.getClass()).toString());
                }
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str, "key");
                SaverRegistry.stringSaver.putValue(bundle, str, str2);
                return;
        }
    }
}

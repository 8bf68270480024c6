/*
 * Saves and restores nullable Boolean or String values in an Android Bundle, with kind choosing
 * which of two paths restore, unwrap and putValue each take. Kind 0 handles Booleans itself and
 * writes a null as a byte marker, which restore later turns back into null because it only accepts
 * Boolean values. Any other kind hands the work to the shared string saver in SaverRegistry. The
 * two static instances are built once, both allowing null values.
 */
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
    /**
     * 0 selects the Boolean path; every other value selects the String path, because each switch
     * sends it to default.
     */
    public final int kind;

    static {
        // Both instances pass true to Saver, so null is an accepted value for each.
        BOOLEAN_SAVER = new PrimitiveSaver(0, true);
        STRING_SAVER = new PrimitiveSaver(1, true);
    }

    public PrimitiveSaver(int kind, boolean nullableAllowed) {
        super(nullableAllowed);
        this.kind = kind;
    }

    @Override // saving.Saver
    public final Object restore(String key, Bundle bundle) {
        switch (this.kind) {
            case 0:
                Object requireValue = ComposeRememberHelper.requireValue(bundle, "bundle", key, "key", key);
                // Anything under the key that is not a Boolean restores as null rather than
                // failing a cast, and that includes the byte putValue writes for null.
                return requireValue instanceof Boolean ? (Boolean) requireValue : null;
            default:
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Intrinsics.checkNotNullParameter(key, "key");
                // The result is cast to String, so the shared string saver must hand back a String
                // or null.
                return (String) SaverRegistry.stringSaver.restore(key, bundle);
        }
    }

    @Override // saving.Saver
    public final Object unwrap(String value) {
        switch (this.kind) {
            case 0:
                // A non-empty input is parsed by the shared Boolean saver.
                return value.equals("") ? null : (Boolean) SaverRegistry.booleanSaver.unwrap(value);
            default:
                String removePrefix = StringsKt.startsWith(value, "", false) ? StringsKt.removePrefix(value, "") : value.equals("") ? null : value.equals("") ? "" : value;
                return removePrefix;
        }
    }

    @Override // saving.Saver
    public final void putValue(Bundle bundle, String key, Object value) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) value;
                Intrinsics.checkNotNullParameter(key, "key");
                Object stored = bool;
                // A null cannot go through putBoolean, so it is written as byte 0. For example,
                // putValue(b, "k", null) stores byte 0 under "k", and restore("k", b) then sees a
                // Byte and returns null.
                if (bool == null) {
                    stored = (byte) 0;
                }
                if (stored instanceof Byte) {
                    bundle.putByte(key, ((Number) stored).byteValue());
                    return;
                } else if (stored instanceof Boolean) {
                    bundle.putBoolean(key, ((Boolean) stored).booleanValue());
                    return;
                } else {
                    throw new IllegalStateException(("Unexpected type " + stored.getClass()).toString());
                }
            default:
                String text = (String) value;
                Intrinsics.checkNotNullParameter(key, "key");
                // A null text is passed through unchanged, and the string saver decides how it is
                // stored.
                SaverRegistry.stringSaver.putValue(bundle, key, text);
                return;
        }
    }
}

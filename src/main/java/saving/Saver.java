package saving;

import android.os.Bundle;

import androidx.navigation.NavType;

/**
 * A navigation argument type: the real NavType's get, parseValue and put hand on to restore,
 * unwrap and putValue.
 */
public abstract class Saver extends NavType<Object> {
    public Saver(boolean nullableAllowed) {
        super(nullableAllowed);
    }

    public abstract Object restore(String key, Bundle bundle);

    public abstract Object unwrap(String value);

    public abstract void putValue(Bundle bundle, String key, Object value);

    @Override
    public final Object get(Bundle bundle, String key) {
        return restore(key, bundle);
    }

    @Override
    public final Object parseValue(String value) {
        return unwrap(value);
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        putValue(bundle, key, value);
    }
}

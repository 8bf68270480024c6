/*
 * Adapts a stock NavType to the Saver base. restore, unwrap and putValue each forward to the
 * wrapped type's get, parseValue and put, and whether null is allowed is copied from the wrapped
 * type.
 */
package navcore;

import android.os.Bundle;

import androidx.navigation.NavType;

import saving.Saver;

/**
 * The navigation library's own String and Boolean argument types.
 */
public final class SaverRegistry extends Saver {
    public static final SaverRegistry stringSaver = new SaverRegistry(NavType.StringType);
    public static final SaverRegistry booleanSaver = new SaverRegistry(NavType.BoolType);
    public final NavType type;

    public SaverRegistry(NavType type) {
        // The super call runs before the field is set, so nullability has to be read from the
        // argument.
        super(type.isNullableAllowed());
        this.type = type;
    }

    @Override
    public Object restore(String key, Bundle bundle) {
        return type.get(bundle, key);
    }

    @Override
    public Object unwrap(String value) {
        return type.parseValue(value);
    }

    @Override
    public void putValue(Bundle bundle, String key, Object value) {
        type.put(bundle, key, value);
    }
}

package y1;

import java.lang.reflect.Field;

// ViewCompat's cached reflective field, private in androidx.core: only read here.
public final class ViewFields {
    public static Field cachedField;
}

package runtime;

import kotlin.jvm.internal.Intrinsics;

// kotlin.jvm.internal.Intrinsics under other names.
public final class Checks {
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}

package j4;

import kotlin.jvm.internal.Intrinsics;

// kotlin.jvm.internal.Intrinsics under other names.
public final class Checks {
    public static void parameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void valueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}

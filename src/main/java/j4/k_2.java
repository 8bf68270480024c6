package j4;

import kotlin.jvm.internal.Intrinsics;

// kotlin.jvm.internal.Intrinsics: f = checkNotNullParameter, e = checkNotNullExpressionValue, c = checkNotNull.
public final class k_2 {
    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }
}

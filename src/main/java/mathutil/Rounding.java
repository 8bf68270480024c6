package mathutil;

import kotlin.math.MathKt;

public final class Rounding {
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}

package base;

import androidx.compose.ui.util.InlineClassHelperKt;

// androidx.compose.ui.util.InlineClassHelperKt.packFloats.
public final class Packing {
    public static long packFloats(float first, float second) {
        return InlineClassHelperKt.packFloats(first, second);
    }
}

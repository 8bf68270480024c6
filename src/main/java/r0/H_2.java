package r0;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class H_2 {
    // DefaultFillType.
    public static final int a = VectorKt.getDefaultFillType();
}

package Y0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Compose's Density; K = toPx of a Dp. */
class b_2(density: Density) : Density by density {
    fun K(dp: Float) = Dp(dp).toPx()
}

package Y0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Compose's Density; toPx of a Dp in pixels. */
class DpDensity(density: Density) : Density by density {
    fun toPx(dp: Float) = Dp(dp).toPx()
}

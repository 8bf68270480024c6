package l0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Compose's SolidColor (a final class) of a packed Color. */
class SolidColorBrush(color: Long) {
    @JvmField
    val brush = SolidColor(Color(color.toULong()))
}

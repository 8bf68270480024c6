package l0

import androidx.compose.ui.graphics.Color

object u_2 {
    // Color.Black, packed.
    @JvmField
    val b = Color.Black.value.toLong()
}

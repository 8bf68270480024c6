/*
 * Exposes a packed Compose color as a static field that Java code can read directly.
 */
package l0

import androidx.compose.ui.graphics.Color

object Colors {
    // Color.Black, packed.
    @JvmField
    val BLACK = Color.Black.value.toLong()
}

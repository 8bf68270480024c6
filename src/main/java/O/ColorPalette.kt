package O

import androidx.compose.material3.ColorScheme

/** Compose's ColorScheme (a final class); background is the packed Color. */
class ColorPalette(scheme: ColorScheme) {
    @JvmField
    val background = scheme.background.value.toLong()
}

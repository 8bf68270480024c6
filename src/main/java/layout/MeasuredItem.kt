/*
 * Exposes a measured Placeable and its pixel size to Java layout code as fields.
 */
package layout

import androidx.compose.ui.layout.Placeable

/** Compose's Placeable. */
class MeasuredItem(@JvmField val placeable: Placeable) {
    @JvmField
    val width = placeable.width

    @JvmField
    val height = placeable.height
}

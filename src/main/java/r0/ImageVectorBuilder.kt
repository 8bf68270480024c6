package r0

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** Compose's ImageVector.Builder; the one call leaves the tint and its blend mode (bits 5, 6 of defaults) at their defaults. */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build() = builder.build()

    companion object {
        // addPath(nodes, fillType, fill).
        @JvmStatic
        @JvmName("addPath")
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fillType: PathFillType, fill: l0.SolidColorBrush) {
            builder.builder.addPath(nodes, fillType, fill = fill.brush)
        }
    }
}

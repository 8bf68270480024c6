package r0

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** Compose's ImageVector.Builder; the one call leaves the tint and its blend mode (bits 5, 6 of defaults) at their defaults. */
class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun b() = builder.build()

    companion object {
        // addPath(nodes, fillType, fill).
        @JvmStatic
        @JvmName("a")
        fun a(builder: e_2, nodes: List<PathNode>, fillType: PathFillType, fill: l0.P_2) {
            builder.builder.addPath(nodes, fillType, fill = fill.brush)
        }
    }
}

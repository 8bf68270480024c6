package H3

import androidx.compose.ui.graphics.vector.PathBuilder

/**
 * Compose's PathBuilder (a final class): q moveTo, o lineTo, n horizontalLineToRelative,
 * w verticalLineToRelative, p lineToRelative, h close; i is the node list. The two arguments are unused.
 */
class D_2(id: Int, flag: Boolean) {
    private val builder = PathBuilder()

    @JvmField
    val i = builder.nodes

    fun q(x: Float, y: Float) { builder.moveTo(x, y) }
    fun o(x: Float, y: Float) { builder.lineTo(x, y) }
    fun n(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun w(dy: Float) { builder.verticalLineToRelative(dy) }
    fun p(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun h() { builder.close() }
}

/*
 * Lets Java measure code convert dp to whole pixels and report a layout, giving its placement
 * block a PlacementHelper over Compose's placement scope.
 */
package layout

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Dp

/** Compose's MeasureScope; toPixels = roundToPx of a Dp. */
class MeasureContext(private val scope: MeasureScope) {
    fun toPixels(dp: Float) = with(scope) { Dp(dp).roundToPx() }

    /**
     * Compose runs the placement block later, in the placement phase; the block's return value is
     * dropped.
     */
    fun layout(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placement: (PlacementHelper) -> Any?) =
        MeasureOutcome(scope.layout(width, height, alignmentLines) { placement(PlacementHelper(this)) })
}

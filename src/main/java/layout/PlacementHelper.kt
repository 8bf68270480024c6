/*
 * Lets Java code place a MeasuredItem at pixel offsets x and y within Compose's placement scope.
 */
package layout

import androidx.compose.ui.layout.Placeable

/** Compose's Placeable.PlacementScope. */
class PlacementHelper(private val scope: Placeable.PlacementScope) {
    companion object {
        /**
         * Static, so Java callers can use it without the companion instance.
         */
        @JvmStatic
        fun place(helper: PlacementHelper, item: MeasuredItem, x: Int, y: Int) = with(helper.scope) { item.placeable.place(x, y) }
    }
}

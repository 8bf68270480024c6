/*
 * Holds one shared pointer event built from an empty change list.
 */
package pointer

import androidx.compose.ui.input.pointer.PointerEvent

object PointerEvents {
    @JvmField
    val EMPTY = PointerEventData(PointerEvent(emptyList()))
}

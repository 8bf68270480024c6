package pointer

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.unit.IntSize

/** Compose's SuspendingPointerInputModifierNode running handler; the two keys are unused, as in the app's one call. */
class SuspendingPointerNode(handler: suspend PointerInputScope.() -> Unit, key1: Any?, key2: Any?) {
    @JvmField
    val node = SuspendingPointerInputModifierNode(handler)

    fun cancelPointerInput() = node.onCancelPointerInput()

    @JvmName("onPointerEvent")
    fun onPointerEvent(event: PointerEventData, pass: PointerPass, bounds: IntSize) = node.onPointerEvent(event.event, pass.pass, bounds)
}

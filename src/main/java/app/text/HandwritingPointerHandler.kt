package app.text

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import kotlin.coroutines.Continuation

/**
 * HandwritingNode's pointer block: a stylus or eraser pressed inside the unfocused node that moves
 * past the handwriting slop before a long press starts handwriting through the node's callback,
 * which takes the gesture's events when it returns true.
 */
class HandwritingPointerHandler(private val node: HandwritingNode, completion: Continuation<*>?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = scope.awaitEachGesture {
        val down = awaitFirstDown(pass = PointerEventPass.Initial)
        val stylus = down.type == PointerType.Stylus || down.type == PointerType.Eraser
        val inside = down.position.x >= 0 && down.position.x < size.width && down.position.y >= 0 && down.position.y < size.height
        if (!stylus || !inside || node.isFocused) return@awaitEachGesture
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            val change = event.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed } ?: return@awaitEachGesture
            if (change.uptimeMillis - down.uptimeMillis >= viewConfiguration.longPressTimeoutMillis) return@awaitEachGesture
            if ((change.position - down.position).getDistance() > viewConfiguration.handwritingSlop) {
                if (node.callback.invoke() == true) event.changes.forEach { it.consume() }
                return@awaitEachGesture
            }
        }
    }
}

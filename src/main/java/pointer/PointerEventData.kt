package pointer

import androidx.compose.ui.input.pointer.PointerEvent

/** Compose's PointerEvent. */
class PointerEventData(@JvmField val event: PointerEvent)

package S

import androidx.compose.runtime.State

/** Compose's State. */
interface ReadableValue : State<Any?>

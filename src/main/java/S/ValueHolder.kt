package S

import androidx.compose.runtime.MutableState

/** Compose's MutableState as G2's files name it. */
interface ValueHolder : MutableState<Any?>

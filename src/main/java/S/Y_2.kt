package S

import androidx.compose.runtime.MutableState

/** Compose's MutableState; every state the app makes is an f0_2. */
interface Y_2 : MutableState<Any?>

package S

import androidx.compose.runtime.MutableState

/** A real MutableState under every name the files cast it to: make one with `f0_2(mutableStateOf(x))`. */
class f0_2(state: MutableState<Any?>) : runtime.MutableStateHolder, ValueHolder, MutableState<Any?> by state

package widgets

import androidx.compose.runtime.MutableState

// Opens (kind 14) or closes (kinds 22, 24) a menu whose open flag is state.
class StateAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        state.value = kind == 14
        return Unit
    }
}

package controls

import androidx.compose.runtime.MutableState

// Closes the menu whose open flag is state (kind 15).
class ToggleAction(private val state: MutableState<Any?>, kind: Int) : () -> Any? {
    override fun invoke(): Any {
        state.value = false
        return Unit
    }
}

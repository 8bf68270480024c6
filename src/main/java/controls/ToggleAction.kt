package controls

// Closes the menu whose open flag is state (kind 15).
class ToggleAction(private val state: S.Y_2, kind: Int) : () -> Any? {
    override fun invoke(): Any {
        state.value = false
        return Unit
    }
}

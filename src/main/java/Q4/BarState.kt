package Q4

/** The search bar's mode. */
enum class BarState { Idle, Active }

/** BarState's search mode, as WebUiBackHandler reads it. */
object BarStates {
    @JvmField
    val active = BarState.Active
}

package Q4

/** The search bar's mode. */
enum class BarState { Idle, Active }

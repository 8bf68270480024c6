package app.core

// State of the install screen.
enum class ScreenState { Idle }

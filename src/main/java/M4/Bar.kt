package M4

import Q4.BarState

/** What the search bar shows: its title, the search text and its change callback, its actions, and its mode (a BarState). */
class BarModel(val title: a0.a_2, val text: String, val onTextChange: (Any?) -> Any?, val actions: a0.a_2, val scrollBehavior: G.v, val mode: S.f0_2)

/** Leaves search mode. */
class BarController(private val model: BarModel) {
    fun close() {
        model.mode.value = BarState.Idle
    }
}

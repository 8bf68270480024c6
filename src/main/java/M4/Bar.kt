package M4

import Q4.BarState
import androidx.compose.runtime.MutableState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior

/** What the search bar shows: its title, the search text and its change callback, its actions, and its mode (a BarState). */
@OptIn(ExperimentalMaterial3Api::class)
class BarModel(val title: composables.ComposableLambda, val text: String, val onTextChange: (Any?) -> Any?, val actions: composables.ComposableLambda, val scrollBehavior: TopAppBarScrollBehavior, val mode: MutableState<Any?>)

/** Leaves search mode. */
class BarController(private val model: BarModel) {
    fun close() {
        model.mode.value = BarState.Idle
    }
}

@file:JvmName("L1_2")

package O

import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import S.UiComposer
// SnackbarHost(hostState).
fun m(hostState: u3_2, modifier: Any?, snackbar: Any?, composer: UiComposer, changed: Int) = composer.draw { SnackbarHost(hostState.state) }

// TextButton(onClick, enabled) { content }; bit 2 of defaults leaves enabled at its default.
@Suppress("UNCHECKED_CAST")
fun n(onClick: () -> Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, content: a0.a_2, composer: UiComposer, changed: Int, defaults: Int) =
    composer.draw { TextButton(onClick as () -> Unit, enabled = enabled || defaults and 4 != 0) { content(currentComposer, 0) } }

// IconButton(onClick, enabled) { content }; bit 2 of defaults leaves enabled at its default.
@Suppress("UNCHECKED_CAST")
fun i(onClick: () -> Any?, modifier: Any?, enabled: Boolean, colors: Any?, content: a0.a_2, composer: UiComposer, changed: Int, defaults: Int) =
    composer.draw { IconButton(onClick as () -> Unit, enabled = enabled || defaults and 4 != 0) { content(currentComposer, 0) } }

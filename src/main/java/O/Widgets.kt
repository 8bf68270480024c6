@file:JvmName("Widgets")

package O

import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import S.UiComposer
import androidx.compose.material3.SnackbarHostState

// SnackbarHost(hostState).
fun snackbarHost(hostState: SnackbarHostState, modifier: Any?, snackbar: Any?, composer: UiComposer, changed: Int) = composer.draw { SnackbarHost(hostState) }

// TextButton(onClick, enabled) { content }; bit 2 of defaults leaves enabled at its default.
@Suppress("UNCHECKED_CAST")
fun textButton(onClick: () -> Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, content: composables.ComposableLambda, composer: UiComposer, changed: Int, defaults: Int) =
    composer.draw { TextButton(onClick as () -> Unit, enabled = enabled || defaults and 4 != 0) { content(currentComposer, 0) } }

// IconButton(onClick, enabled) { content }; bit 2 of defaults leaves enabled at its default.
@Suppress("UNCHECKED_CAST")
fun iconButton(onClick: () -> Any?, modifier: Any?, enabled: Boolean, colors: Any?, content: composables.ComposableLambda, composer: UiComposer, changed: Int, defaults: Int) =
    composer.draw { IconButton(onClick as () -> Unit, enabled = enabled || defaults and 4 != 0) { content(currentComposer, 0) } }

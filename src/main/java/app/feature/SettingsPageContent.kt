/*
 * Draws through the composer it is passed. The checkbox has no change handler of its own, so
 * clicking the row is the one place the value flips. Each click saves the preference with apply,
 * which writes asynchronously, and then runs the action built from the scope, view model and
 * context.
 */
package app.feature

import android.content.SharedPreferences
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.webui.actions.ActionLambda
import app.webui2.R
import model.SettingsViewModel
import screens.label
import viewmodels.ENABLED_FIRST
import kotlinx.coroutines.CoroutineScope

// The module menu's content (kind 2): "enabled first", a toggle kept in the settings; changing it
// loads the list again in the screen's scope.
class SettingsPageContent(
    private val viewModel: SettingsViewModel,
    private val preferences: SharedPreferences,
    private val scope: CoroutineScope,
    kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any? = (composer as S.UiComposer).draw {
        val context = LocalContext.current
        // The preference is read only on first composition; after that the local state leads and
        // the preference follows it.
        var checked by remember { mutableStateOf(preferences.getBoolean(ENABLED_FIRST, false)) }
        DropdownMenuItem(
            text = { Text(stringResource(R.string.enabled_first)) },
            trailingIcon = { Checkbox(checked, null) },
            onClick = {
                checked = !checked
                preferences.edit().putBoolean(ENABLED_FIRST, checked).apply()
                ActionLambda(scope, viewModel, context, 7).invoke()
            },
        )
    }
}

// The module screen's search bar title (ComposableSingletons).
object SettingsTexts {
    @JvmField
    val title = label(-1376141507, R.string.modules)
}

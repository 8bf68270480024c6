/*
 * Draws an icon button whose content is the ScreenContent dropdown. The button and the menu share
 * one remembered flag, which a click sets to true.
 */
package app.webui.actions

import androidx.compose.material3.IconButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

/** Kind 10: the app list's menu button, opening its dropdown menu (ScreenContent kind 5). */
class ScopedMenuContent(kind: Int, private val scope: CoroutineScope, private val viewModel: viewmodels.AppListViewModel) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        (composer as S.UiComposer).draw {
            val menu = remember { mutableStateOf<Any?>(false) }
            IconButton({ menu.value = true }) { ScreenContent(scope, menu, viewModel, 5).invoke(S.UiComposer(currentComposer), 0) }
        }
        return Unit
    }
}

package screens

import android.net.Uri
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.webui.ComposeLambda
import app.webui.actions.MenuActionLambda
import app.webui.navigation.NavHandle
import app.webui2.R
import apps.AppInfo
import viewmodels.AppListViewModel
import viewmodels.ScreenState
import androidx.compose.runtime.MutableState

/** What a list item hands its click callback: the app it shows. */
abstract class ItemClick

/** The app list's title. */
object AppListLabels {
    @JvmField
    val title = label(-1185132406, R.string.superuser)
}

/** Kind 0: clears the app list's search query. */
class AppListAction(private val viewModel: AppListViewModel, kind: Int) : () -> Any? {
    override fun invoke(): Any {
        viewModel.setSearchQuery("")
        return Unit
    }
}

/** Kind 8: goes back. */
class NavigatorAction(private val navigator: NavHandle, kind: Int) : () -> Any? {
    override fun invoke() = navigator.navController.controller.popBackStack()
}

/** A dropdown menu's items: kind 3 the app list's (reload, show or hide system apps), kind 5 the template list's (import, export). */
class DropdownContent(private val first: Any?, private val second: Any?, private val menu: MutableState<Any?>, private val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        (composer as S.UiComposer).draw {
            if (kind == 3) {
                Item(R.string.reload) {
                    menu.value = false
                    MenuActionLambda(7, first, second).invoke()
                }
                val shown = (second as AppListViewModel).filterEnabled.value == true
                Item(if (shown) R.string.hide_system_apps else R.string.show_system_apps) { MenuActionLambda(6, second, menu).invoke() }
            } else {
                Item(R.string.import_from_clipboard) {
                    menu.value = false
                    (first as () -> Any?)()
                }
                Item(R.string.export_to_clipboard) {
                    menu.value = false
                    (second as () -> Any?)()
                }
            }
        }
        return Unit
    }
}

@Composable
private fun Item(text: Int, onClick: () -> Unit) = DropdownMenuItem(text = { Text(stringResource(text)) }, onClick = onClick)

/** The app at an index of the list: its label and package; a click opens its profile. */
class ScreenItemContent(private val list: List<*>, state: ScreenState, private val navigator: NavHandle, kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    private val open = object : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any {
            v0.navigate(navigator, F3.Direction { "app_profile_screen/" + Uri.encode(p1.toString()) })
            return Unit
        }
    }

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val app = list[index as Int] as AppInfo
        (composer as S.UiComposer).draw {
            ListItem(
                headlineContent = { Text(app.label) },
                supportingContent = { Text(app.packageName) },
                modifier = Modifier.toggleable(false, onValueChange = { ComposeLambda(5, open, app).invoke(it) }),
            )
        }
        return Unit
    }
}

/** The content type of each item of items(list): null, as items() has it by default. */
class ContentType(kind: Int, list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

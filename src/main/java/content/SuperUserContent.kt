@file:JvmName("SuperUserContent")

package content

import G2.WebUiBackHandler
import G2.WebUiInvoker
import J4.ItemSource
import M4.BarController
import M4.BarModel
import Q4.BarState
import androidx.activity.compose.BackHandler
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.webui.actions.ActionLambda
import app.webui.actions.ScreenContent
import app.webui.navigation.NavHandle
import androidx.compose.runtime.rememberCoroutineScope
import template.rememberScrollBehavior
import viewmodels.AppListViewModel
import androidx.compose.material3.TopAppBarScrollBehavior

/** The superuser screen: the installed apps under a search bar; pulling down loads them again. */
fun SuperUserScreen(navigator: NavHandle, composer: S.UiComposer, changed: Int) = composer.draw { SuperUser(navigator) }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SuperUser(navigator: NavHandle) {
    val viewModel = viewModel<AppListViewModel>()
    val scope = rememberCoroutineScope()
    val scrollBehavior = rememberScrollBehavior()
    // Set while a load is asked for: at the start and on pulling down.
    val refreshing = remember { mutableStateOf<Any?>(true) }
    LaunchedEffect(refreshing.value) { if (refreshing.value == true) ActionLambda(scope, viewModel, refreshing, 8).invoke() }
    Scaffold(topBar = { ScreenContent(viewModel, scrollBehavior, scope, 6).invoke(S.UiComposer(currentComposer), 0) }) { padding ->
        PullToRefreshBox(refreshing.value == true, { refreshing.value = true }) {
            WebUiInvoker(ItemSource(viewModel, navigator), null, padding, 0, 3).invoke(S.UiComposer(currentComposer), 0)
        }
    }
}

/**
 * The search top bar: the title and actions, or in search mode the search field; back in search
 * mode clears the text, or closes the search once it is blank.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun show(title: composables.ComposableLambda, text: String, onTextChange: (Any?) -> Any?, onClear: () -> Any?, actions: composables.ComposableLambda, scrollBehavior: TopAppBarScrollBehavior, composer: S.UiComposer, changed: Int) =
    composer.draw {
        val mode = remember { mutableStateOf<Any?>(BarState.Idle) }
        val model = BarModel(title, text, onTextChange, actions, scrollBehavior, mode)
        val clear: () -> Unit = {
            onClear()
        }
        val close = {
            onClear()
            BarController(model).close()
        }
        BackHandler(mode.value == BarState.Active) { WebUiBackHandler(BarController(model), clear, mode, mutableStateOf<Any?>(text), 2).invoke() }
        WebUiInvoker(model, clear, close, 0, 1).invoke(S.UiComposer(currentComposer), 0)
    }

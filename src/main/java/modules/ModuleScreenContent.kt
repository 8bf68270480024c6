/*
 * Builds the module list screen and the module action screen. ModuleScreen draws Modules through
 * the holder's composer. Modules shows the modules from ModuleViewModel filtered by the view
 * model's search text, lets the user pick zip files to install, reloads the list when the view
 * model marks it for refresh, and shows a snackbar when the view model reports unreadable modules.
 * Each row offers the module's action through ActionLambda and, when the module has one, its web
 * UI. ModuleActionScreen runs the action as a root shell job, appending output lines to a state
 * list as they arrive.
 */
@file:JvmName("ModuleScreenContent")

package modules

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.ShellHolder
import app.feature.ComposeLambdaHolder
import app.feature.OutputLines
import app.feature.SettingsScreenContent
import app.webui.WebUiActivity
import app.webui.actions.ActionLambda
import app.webui.navigation.NavHandle
import app.webui2.R
import app.webui2.shellQuote
import common.KsudCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import template.BackButton
import androidx.compose.runtime.rememberCoroutineScope
import template.rememberScrollBehavior
import viewmodels.ModuleItem
import viewmodels.ModuleViewModel
import androidx.compose.material3.SnackbarHostState

// The module list screen, drawn with the holder's composer.
fun ModuleScreen(navigator: NavHandle, composer: S.UiComposer, changed: Int) = composer.draw { Modules(navigator) }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Modules(navigator: NavHandle) {
    val context = LocalContext.current
    // viewModel() scopes ModuleViewModel to the nearest ViewModelStoreOwner, so the list and its
    // flags outlive recomposition.
    val viewModel = viewModel<ModuleViewModel>()
    val scope = rememberCoroutineScope()
    // remember keeps getSharedPreferences from running on every recomposition, and the top bar
    // content receives this same instance.
    val preferences = remember { context.getSharedPreferences("settings", Context.MODE_PRIVATE) }
    val hostState = remember { SnackbarHostState() }
    // Shared by the top bar and the list's nestedScroll, so the bar reacts to the list's
    // scrolling.
    val scrollBehavior = rememberScrollBehavior()
    // The picked module files; installing them opens the flash screen and marks the list for refresh.
    val selection = remember { mutableStateOf<Any?>(emptyList<Any>()) }
    // GetMultipleContents returns an empty list on cancel, so nothing is stored or started in that
    // case.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) {
            // This write has to happen first, because ActionLambda receives the selection holder
            // and not the uris.
            selection.value = uris
            ActionLambda(navigator, viewModel, selection, 6).invoke()
        }
    }
    // On each coming back to the list, loads it again if it was marked for refresh meanwhile.
    LaunchedEffect(Unit) {
        // The reload runs only when the flag is exactly true.
        if (viewModel.needsRefresh.value == true) {
            ActionLambda(scope, viewModel, context, 7).invoke()
        }
    }
    // This is read during composition because stringResource is composable and cannot be called
    // inside the effect.
    val unreadable = stringResource(R.string.modules_unreadable)
    // Keyed on the flag, so the effect restarts on each change and the snackbar shows each time
    // the flag turns true.
    LaunchedEffect(viewModel.unreadable.value) {
        if (viewModel.unreadable.value) {
            ActionLambda(scope, StringBuilder(unreadable), hostState, 3).invoke()
        }
    }
    // Rebuilt only when the view model, scroll behavior or scope changes; the preferences are
    // already remembered.
    val topBar = remember(viewModel, scrollBehavior, scope) { SettingsScreenContent(viewModel, scrollBehavior, preferences, scope) }
    // The top bar and snackbar host are holder-style lambdas, each invoked with a UiComposer
    // around the current Composer and flags 0.
    Scaffold(
        topBar = { topBar.invoke(S.UiComposer(currentComposer), 0) },
        floatingActionButton = {
            ExtendedFloatingActionButton(
                text = { Text(stringResource(R.string.install)) },
                icon = { Icon(Icons.Filled.Add, null) },
                onClick = { picker.launch("application/zip") },
            )
        },
        snackbarHost = { ComposeLambdaHolder(hostState, 0).invoke(S.UiComposer(currentComposer), 0) },
    ) { padding ->
        val query = viewModel.valueState.value as String
        // The match is case-insensitive on name or id, so the query "MOD" keeps the id
        // "example_mod". An empty query keeps every module.
        val shown = viewModel.modules.value.filter { it.name.contains(query, true) || it.id.contains(query, true) }
        LazyColumn(Modifier.padding(padding).nestedScroll(scrollBehavior.nestedScrollConnection)) {
            // Keys are module ids, and LazyColumn fails if two items share a key.
            items(shown, key = { it.id }) { ModuleRow(it, navigator, viewModel) }
        }
        // Shown in the same padded area when nothing passes the filter, whether the list is empty
        // or no module matches.
        if (shown.isEmpty()) app.webui2.EmptyPanel(Modifier.padding(padding))
    }
}

/**
 * Each button appears only when the module supports that feature.
 */
@Composable
private fun ModuleRow(module: ModuleItem, navigator: NavHandle, viewModel: ModuleViewModel) {
    // Read during composition, because the click lambda cannot read CompositionLocals.
    val context = LocalContext.current
    ListItem(
        headlineContent = { Text(module.name) },
        supportingContent = { Text("${module.version} ${module.author}\n${module.description}") },
        trailingContent = {
            Row {
                if (module.hasAction) {
                    TextButton(onClick = { ActionLambda(navigator, module, viewModel, 5).invoke() }) { Text(stringResource(R.string.action)) }
                }
                if (module.hasWebUi) {
                    // Opens the web UI as a separate activity keyed by module id, outside this
                    // navigator.
                    TextButton(onClick = { WebUiActivity.start(context, module.id) }) { Text(stringResource(R.string.open)) }
                }
            }
        },
    )
}

// The module action screen: runs the module's action through the daemon in the root shell, shows its
// output and errors as they come, and the way back once it is done.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModuleActionScreen(navigator: NavHandle, moduleId: String) {
    // Output and error lines both append to this one state list in arrival order, and each append
    // triggers a redraw.
    val lines = remember { mutableStateListOf<String>() }
    // Stays false while the job runs, which keeps the back button hidden.
    var done by remember { mutableStateOf(false) }
    LaunchedEffect(moduleId) {
        // exec blocks until the job ends, so it runs on the IO dispatcher instead of the main
        // thread.
        withContext(Dispatchers.IO) {
            // The id goes through shellQuote because the whole command is a single line parsed by
            // the shell.
            ShellHolder.shell.newJob().add("${KsudCommand.binaryPath()} module action ${moduleId.shellQuote()}").to(lines, lines).exec()
        }
        // Set once exec returns, whatever the job's exit code.
        done = true
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.module_action, moduleId)) },
                navigationIcon = { if (done) BackButton(navigator) },
            )
        },
    ) { padding -> OutputLines(lines, padding) }
}

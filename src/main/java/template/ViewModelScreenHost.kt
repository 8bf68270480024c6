/*
 * Composes three screens and the helpers they share. The template list keeps its entries in a
 * ProcessState view model and fills it through fetchTemplates. It imports templates from the
 * clipboard and exports them to it as JSON, and a create dialog opens the editor. The editor holds
 * one TemplateItem in remembered state and rebuilds it on every field edit, while the top bar from
 * topBar acts on it and returns through a result navigator. The app-profile screen reads the app's
 * profile once through Natives and hands it, with a ProfileLoadHandler, to WebUiInvoker.
 * BackButton, Field and rememberScrollBehavior are shared, and topBar uses BackButton too.
 */
@file:JvmName("ViewModelScreenHost")

package template

import G2.WebUiBackHandler
import G2.WebUiInvoker
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.feature.ProfileLoadHandler
import app.webui.ComposeLambda
import app.webui.actions.ScreenContent
import app.webui.navigation.NavHandle
import app.webui2.R
import destinations.TemplateEditorDestination
import nav.screens.AppProfileScreenArgs
import nav.screens.NavDestinationSet
import nav.screens.ResultOriginDestination
import navresult.NavCallback
import nutpeq.foeiwy.lkwswm.Natives
import result.ResultRecipient
import screens.NavigatorAction
import usecase.UseCaseScope
import viewmodels.ProcessState
import viewmodels.TemplateItem
import viewmodels.exportTemplates
import viewmodels.fetchTemplates
import viewmodels.importTemplates
import androidx.compose.material3.SnackbarHostState

/** The app-profile templates: the list, reloaded when the editor reports a change; import, export, create. */
fun AppProfileTemplateScreen(navigator: NavHandle, resultRecipient: ResultRecipient, composer: S.UiComposer, changed: Int) =
    composer.draw { Templates(navigator, resultRecipient) }

/**
 * Body of AppProfileTemplateScreen; the view model outlives this composition, so entries fetched
 * once are still there when the user comes back from the editor.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Templates(navigator: NavHandle, resultRecipient: ResultRecipient) {
    val list = viewModel<ProcessState>()
    val scope = rememberCoroutineScope()
    val host = remember { SnackbarHostState() }
    val clipboard = LocalClipboardManager.current
    val importFailed = stringResource(R.string.template_import_failed)
    // The listener sits in remembered state, so one instance survives recompositions, and the
    // effect below receives that state rather than a fresh lambda.
    val listener = remember { mutableStateOf<Any?>(ComposeLambda(8, scope, list)) }
    // Keyed on resultRecipient: if a different recipient arrives, the old effect is disposed and a
    // new one is set up with the same listener state.
    DisposableEffect(resultRecipient) { ComposeLambda(2, resultRecipient, listener).invoke(this) as DisposableEffectResult }
    // Runs once when the screen enters composition and fetches only when the list is empty, so a
    // view model that already holds entries is not reloaded.
    LaunchedEffect(Unit) { if ((list.entries.value as List<*>).isEmpty()) fetchTemplates(list) }
    val menu = remember { mutableStateOf<Any?>(false) }
    // Clipboard text, or an empty string when there is none, goes to importTemplates. That call is
    // true only for a non-empty JSON array whose every item parsed and saved, and an empty string
    // fails to parse, giving false. On true the list is reloaded; either way WebUiBackHandler then
    // receives the result state, the failure message and the snackbar host.
    val import = {
        val imported = mutableStateOf<Any?>(importTemplates(clipboard.getText()?.text.orEmpty()))
        if (imported.value == true) fetchTemplates(list)
        WebUiBackHandler(scope, imported, StringBuilder(importFailed), host, 1).invoke()
    }
    // exportTemplates joins each entry's string form with commas inside brackets, so entries a and
    // b copy as [a,b] and an empty list copies as [].
    val export = { clipboard.setText(AnnotatedString(exportTemplates(list))) }
    // Set by the floating button and cleared by the dialog's dismiss or confirm; while it is true
    // the create dialog below is composed.
    val creating = remember { mutableStateOf(false) }
    // The actions button only sets the menu flag, and ScreenContent kind 7 draws the menu from
    // that flag with the import and export lambdas. The rows come from ComposeLambda kind 10,
    // which the tests show keys each template by its id.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.app_profile_templates)) },
                navigationIcon = { BackButton(navigator) },
                actions = { IconButton({ menu.value = true }) { ScreenContent(import, menu, export, 7).invoke(S.UiComposer(currentComposer), 0) } },
            )
        },
        snackbarHost = { SnackbarHost(host) },
        floatingActionButton = {
            ExtendedFloatingActionButton({ Text(stringResource(R.string.create_template)) }, { Icon(Icons.Filled.Add, null) }, { creating.value = true })
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) { ComposeLambda(10, list, navigator).invoke(lazy.LazyListScope(this)) }
    }
    if (creating.value) {
        // A new template is the user's own: its editor opens writable.
        val id = remember { mutableStateOf<Any?>("") }
        // Clears the flag before navigating, so the dialog is gone when the editor opens. The
        // entered id also becomes the name, with an empty description: entering strict opens an
        // editor on id strict and name strict.
        val create = object : (Any?) -> Any? {
            override fun invoke(p1: Any?): Any {
                creating.value = false
                v0.navigate(navigator, TemplateEditorDestination.invoke(TemplateItem(p1 as String, p1, "", true), false))
                return Unit
            }
        }
        // Confirm stays disabled while the id is empty, so this button never hands create an empty
        // string; dismissing only clears the flag.
        AlertDialog(
            { creating.value = false },
            { TextButton({ ComposeLambda(6, create, id).invoke(UseCaseScope()) }, enabled = (id.value as String).isNotEmpty()) { Text(stringResource(android.R.string.ok)) } },
            title = { Text(stringResource(R.string.create_template)) },
            text = { Field(R.string.template_id, id.value as String, false) { id.value = it } },
        )
    }
}

/** The template editor: id, name and description; its top bar deletes and saves, handing the list a result. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TemplateEditorScreen(navigator: NavHandle, template: String, readOnly: Boolean) {
    // The lifecycle owner must be this screen's back-stack entry; if the screen is hosted anywhere
    // else, the cast throws ClassCastException.
    val entry = LocalLifecycleOwner.current as NavBackStackEntry
    // Result navigation back to ResultOriginDestination; topBar leaves the editor through it.
    val back = D3.ResultBackNavigator(navigator.navController.controller, ResultOriginDestination::class)
    // Remembered, so the template text is parsed only on first composition and later edits are
    // kept across recompositions.
    val editor = remember { J4.TemplateEditor(mutableStateOf<Any?>(TemplateItem.parse(template)), readOnly, back, navigator) }
    // Keyed on the back-stack entry, so the effect is disposed and set up again only when the
    // entry changes.
    DisposableEffect(entry) {
        ComposeLambda(1, navcore.NavBackStackEntry(entry), NavCallback(navigator.navController, ResultOriginDestination::class))
            .invoke(this) as DisposableEffectResult
    }
    val title = if (readOnly) R.string.template_view else R.string.template_edit
    Scaffold(topBar = { ScreenContent(editor, title, rememberScrollBehavior(), 2).invoke(S.UiComposer(currentComposer), 0) }) { padding ->
        val t = editor.template.value as TemplateItem
        Column(Modifier.padding(padding)) {
            // The id can never be edited: the field is read-only and its change callback drops the
            // input.
            Field(R.string.template_id, t.id, true) {}
            // Each edit replaces the whole TemplateItem and keeps the other fields: typing x as
            // the name of (id, n, d, local) stores (id, x, d, local), and assigning the new value
            // triggers recomposition.
            Field(R.string.name, t.name, readOnly) { editor.template.value = TemplateItem(t.id, it, t.description, t.local) }
            Field(R.string.description, t.description, readOnly) { editor.template.value = TemplateItem(t.id, t.name, it, t.local) }
        }
    }
}

/** An app's profile: the app, and the profile's editor, which applies each change. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppProfileScreen(navigator: NavHandle, args: AppProfileScreenArgs) {
    val app = args.appInfo
    val scope = rememberCoroutineScope()
    val host = remember { SnackbarHostState() }
    // Read once for this package and uid and kept across recompositions; the same state goes to
    // ProfileLoadHandler, and its value goes to WebUiInvoker.
    val profile = remember { mutableStateOf<Any?>(Natives.getAppProfile(app.packageName, app.uid)) }
    // The three messages are formatted with the app's label: the update failed, the update
    // succeeded, and su is not allowed.
    val load = ProfileLoadHandler(
        scope, app, host, stringResource(R.string.failed_to_update_app_profile, app.label),
        stringResource(R.string.app_profile_updated, app.label), stringResource(R.string.su_not_allowed, app.label), profile,
    )
    // Navigates to the template list's route through a one-off Direction; the top bar receives
    // this lambda as its action.
    val templates = { v0.navigate(navigator, F3.Direction { NavDestinationSet.appProfileTemplateDestination.route }) }
    Scaffold(
        topBar = { ScreenContent(templates, navigator, rememberScrollBehavior(), 3).invoke(S.UiComposer(currentComposer), 0) },
        snackbarHost = { SnackbarHost(host) },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            ListItem(headlineContent = { Text(app.label) }, supportingContent = { Text(app.packageName) })
            // Reads profile.value during composition, so a new value in that state recomposes the
            // editor with it.
            WebUiInvoker(Modifier, profile.value, load, 0, 2).invoke(S.UiComposer(currentComposer), 0)
        }
    }
}

/**
 * Shared back button, also used by topBar in TemplateEditorBar.
 */
@Composable
internal fun BackButton(navigator: NavHandle) =
    IconButton({ NavigatorAction(navigator, 8).invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }

/**
 * The label is a string resource id; the field fills the width and still shows its value when
 * read-only.
 */
@Composable
private fun Field(label: Int, value: String, readOnly: Boolean, onChange: (String) -> Unit) =
    OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), readOnly = readOnly, label = { Text(stringResource(label)) })

/**
 * Pinned behaviour: the app bar stays in place while the content scrolls beneath it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun rememberScrollBehavior(): TopAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

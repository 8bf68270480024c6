/*
 * Hosts a module's web page and the dialogs it asks for. WebUiView provides one remembered
 * WebUiController through WebUiLocals. It composes WebUiContent with callbacks that store a
 * ConfirmRequest or a Prompt in state. System back becomes a WebUiBackHandler call, which receives
 * the same confirm callback. A stored confirm shows an AlertDialog until it is answered, and a
 * stored prompt shows PromptDialog while its flag is set.
 */
@file:JvmName("WebUiScreens")
@file:JvmMultifileClass

package v0

import B2.ConfirmRequest
import C2.WebUiController
import C2.WebUiLocals
import G2.WebUiBackHandler
import G2.WebUiContent
import H2.WebUiOptions
import O.ColorPalette
import S.UiComposer
import androidx.compose.runtime.MutableState
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import app.webui.actions.ActionLambda
import app.webui.actions.MenuActionLambda
import app.webui.actions.Prompt
import app.webui.actions.ScaffoldContent
import app.webui.actions.ScreenContent
/** A module's web UI: the WebView with its routes, back handling, and the page's confirm and prompt dialogs. */
fun webUiView(webView: WebView, options: WebUiOptions, interfaces: List<*>, composer: UiComposer, changed: Int) =
    composer.draw { WebUiView(webView, options, interfaces) }

@Composable
private fun WebUiView(webView: WebView, options: WebUiOptions, interfaces: List<*>) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    // Remembered, so the page content and the composition local see one controller for as long as
    // this view stays composed.
    val controller = remember { WebUiController() }
    var confirm by remember { mutableStateOf<ConfirmRequest?>(null) }
    var prompt by remember { mutableStateOf<Prompt?>(null) }
    // Kept apart from prompt so that the flag can hide the dialog while the last Prompt stays
    // stored; showPrompt sets both.
    val showPromptState = remember { mutableStateOf<Any?>(false) }
    // Both callbacks are remembered, so WebUiContent and the back handler get the same lambda
    // instances on every recomposition.
    val showConfirm = remember { { it: Any? -> confirm = it as ConfirmRequest } }
    val showPrompt = remember { { it: Any? -> prompt = it as Prompt; showPromptState.value = true } }
    // Active while this view is composed, so system back reaches WebUiBackHandler instead of
    // leaving the screen.
    BackHandler { WebUiBackHandler(options, webView, showConfirm, context, 0).invoke() }
    CompositionLocalProvider(WebUiLocals.controller provides controller) {
        WebUiContent(options, webView, ColorPalette(MaterialTheme.colorScheme), context, uriHandler, showConfirm, showPrompt, interfaces, controller)
            .invoke(S.UiComposer(currentComposer), 0)
    }
    // close clears the request before running the chosen answer, so the dialog is gone on the next
    // composition. Dismissing outside and pressing Cancel both answer with onCancel.
    confirm?.let { request ->
        val close = { answer: () -> Any? -> confirm = null; answer() }
        AlertDialog(
            onDismissRequest = { close(request.onCancel::invoke) },
            confirmButton = { TextButton({ close(request.onConfirm::invoke) }) { Text(stringResource(android.R.string.ok)) } },
            dismissButton = { TextButton({ close(request.onCancel::invoke) }) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(request.title) },
            text = { Text(request.message) },
        )
    }
    prompt?.takeIf { showPromptState.value == true }?.let { PromptDialog(it, showPromptState) }
}

/** prompt(): a text field; confirm sends its text, and stays off while the text is blank. */
@Composable
private fun PromptDialog(prompt: Prompt, show: MutableState<Any?>) {
    // Keyed on the prompt: a new request resets the text to its default value, or to empty when
    // that value is null.
    val text = remember(prompt) { mutableStateOf<Any?>(prompt.defaultValue ?: "") }
    val error = remember { mutableStateOf<Any?>(false) }
    val keyboard = LocalSoftwareKeyboardController.current
    // One dismiss action serves the outside tap and the dismiss button, and it is also passed to
    // the icon content.
    val dismiss = MenuActionLambda(0, prompt, show)
    AlertDialog(
        onDismissRequest = { dismiss() },
        confirmButton = { ScreenContent(ActionLambda(prompt, text, show, 0), error, text, 0).invoke(S.UiComposer(currentComposer), 0) },
        dismissButton = { ScaffoldContent(dismiss, 0).invoke(S.UiComposer(currentComposer), 0) },
        icon = { ScreenContent(keyboard, dismiss, show).invoke(S.UiComposer(currentComposer), 0) },
        title = { Text(prompt.message) },
        text = { TextField(text.value as String, { text.value = it }, isError = error.value == true) },
    )
}

package app.feature

import android.content.Context
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.webui2.R
import kotlinx.coroutines.launch
import model.AppSettings
import model.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import app.webui.navigation.NavHandle

/** Back: the flash screen's failed (6) and retry (7) buttons and the backup screen's bar (11). */
class NavigateAction(private val navigator: NavHandle, kind: Int) : () -> Any? {
    override fun invoke(): Any = navigator.navController.controller.popBackStack()
}

/** The search bar's text change (kind 1): the new text goes into the view model. */
class ValueChange(private val viewModel: SettingsViewModel, kind: Int) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any {
        viewModel.valueState.value = text
        return Unit
    }
}

/** The search bar's clear button (kind 1). */
class ClickAction(private val viewModel: SettingsViewModel, kind: Int) : () -> Any? {
    override fun invoke(): Any {
        viewModel.valueState.value = ""
        return Unit
    }
}

/** The backup screen's reload (kind 0), run in the screen's scope. */
class SettingsLoadAction(private val scope: CoroutineScope, private val settings: AppSettings, kind: Int) : () -> Any? {
    override fun invoke(): Any = scope.launch { settings.load() }
}

/**
 * The backup screen's clipboard actions, told apart by their argument order: (clipboard, ...)
 * restores the settings from the clipboard, (scope, ...) copies their backup to it. Each reports
 * on onMessage.
 */
class SettingsAction private constructor(
    private val restore: Boolean,
    private val clipboard: ClipboardManager,
    private val onMessage: (Any?) -> Any?,
    private val context: Context,
    private val scope: CoroutineScope,
    private val settings: AppSettings,
) : () -> Any? {
    constructor(clipboard: ClipboardManager, onMessage: (Any?) -> Any?, context: Context, scope: CoroutineScope, settings: AppSettings) :
        this(true, clipboard, onMessage, context, scope, settings)

    constructor(scope: CoroutineScope, settings: AppSettings, onMessage: (Any?) -> Any?, context: Context, clipboard: ClipboardManager) :
        this(false, clipboard, onMessage, context, scope, settings)

    override fun invoke(): Any = scope.launch {
        val message = if (!restore) {
            clipboard.setText(AnnotatedString(settings.backup()))
            R.string.settings_backed_up
        } else if (settings.restore(clipboard.getText()?.text ?: "")) {
            R.string.settings_restored
        } else {
            R.string.settings_restore_failed
        }
        onMessage.invoke(context.getString(message))
    }
}

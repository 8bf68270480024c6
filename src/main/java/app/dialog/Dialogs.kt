/*
 * Builds dialogs from composition: a confirm dialog shown through a handle until it is answered,
 * and a pick list of the screen states. NavHandle.answer hides the confirm dialog and resumes the
 * waiting continuation with the user's choice. It then clears the continuation, so a second answer
 * resumes nothing. The select dialog is only a visibility flag: show sets it, and a pick or a
 * dismissal clears it.
 */
package app.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.core.ScreenState
import app.webui.navigation.NavHandle
import app.webui2.stringResource
import kotlin.coroutines.resume

// What a dialog handle shows while it is visible.
class DialogContent(
    val title: String,
    val message: String,
    val cancellable: Boolean,
    val buttonText: String?,
    val cancelText: String?,
)

// Hides the dialog and resumes the call waiting for it, if any, with the answer.
fun NavHandle.answer(confirmed: Boolean) {
    dismiss()
    /**
     * A cancelled waiter is skipped, and clearing it on the next line stops a later answer from
     * resuming it again.
     */
    resultContinuation?.takeIf { it.isActive }?.resume(confirmed)
    resultContinuation = null
}

// A dialog handle; confirming calls onConfirm.
@Composable
fun rememberConfirmDialog(onConfirm: () -> Unit): NavHandle {
    val scope = rememberCoroutineScope()
    val handle = remember { NavHandle(scope) }
    // While no content is set, no dialog is composed and the remembered handle is returned
    // unchanged.
    val content = handle.shown.value ?: return handle
    // Tapping outside or pressing back answers false only when the content is cancellable. Either
    // button always answers, and confirm runs onConfirm after answering true.
    AlertDialog(
        onDismissRequest = { if (content.cancellable) handle.answer(false) },
        confirmButton = {
            TextButton(onClick = {
                handle.answer(true)
                onConfirm()
            }) { Text(content.buttonText ?: stringResource(android.R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = { handle.answer(false) }) {
                Text(content.cancelText ?: stringResource(android.R.string.cancel))
            }
        },
        title = { Text(content.title) },
        text = { Text(content.message) },
    )
    return handle
}

class SelectDialog {
    internal val visible = mutableStateOf(false)

    fun show() {
        visible.value = true
    }
}

// A dialog listing the screen states; picking one closes it and hands it to onSelected.
@Composable
fun rememberSelectDialog(onSelected: (ScreenState) -> Unit): SelectDialog {
    val dialog = remember { SelectDialog() }
    if (dialog.visible.value) {
        AlertDialog(
            onDismissRequest = { dialog.visible.value = false },
            confirmButton = {},
            text = {
                Column {
                    for (state in ScreenState.entries) {
                        Text(state.name, Modifier.clickable {
                            // Hidden before onSelected runs, so a callback that shows the dialog
                            // again leaves it visible.
                            dialog.visible.value = false
                            onSelected(state)
                        })
                    }
                }
            },
        )
    }
    return dialog
}

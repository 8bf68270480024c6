/*
 * Draws two icon buttons side by side through the held composer. The first button calls onClear
 * and the second calls onClose. Each button uses a label from string resources as its content
 * description.
 */
@file:JvmName("WebUiComponents")
@file:JvmMultifileClass

package C2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.webui2.R
/** The search field's actions: clear the text, close the search. */
fun actionBar(onClear: () -> Any?, onClose: () -> Any?, padding: PaddingValues, composer: S.UiComposer, changed: Int) = composer.draw {
    // The caller's PaddingValues pad the row as a whole, not each button.
    Row(Modifier.padding(padding)) {
        // The wrapper lambda drops the callback's Any? result, so IconButton gets the () -> Unit
        // it expects.
        IconButton({ onClear.invoke() }) { Icon(Icons.Filled.Clear, stringResource(R.string.clear)) }
        IconButton({ onClose.invoke() }) { Icon(Icons.Filled.Done, stringResource(R.string.close_search)) }
    }
}

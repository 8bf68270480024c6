/*
 * Draws the top app bar of a searchable list. While the model's mode is BarState.Active, it shows
 * a single-line search field whose trailing icon clears the text or closes the search. Otherwise
 * it shows the model's title and a search button that switches the mode to Active. The model's own
 * actions follow in both modes, and its scroll behavior goes straight to the bar.
 */
@file:JvmName("TopBars")

package a

import androidx.compose.foundation.layout.PaddingValues
import G2.WebUiInvoker
import M4.BarModel
import Q4.BarState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.webui2.R
/** The search bar: the title and a search button, or in search mode the search field with its action bar. */
@OptIn(ExperimentalMaterial3Api::class)
fun topBar(model: BarModel, onClear: () -> Any?, onClose: () -> Any?, composer: S.UiComposer, changed: Int) = composer.draw {
    // Decides both the title slot and the search button. The search button writes Active into this
    // same value.
    val searching = model.mode.value == BarState.Active
    TopAppBar(
        title = {
            if (searching) {
                TextField(
                    model.text, { model.onTextChange.invoke(it) }, singleLine = true, placeholder = { Text(stringResource(R.string.search)) },
                    trailingIcon = { WebUiInvoker(onClear, onClose, PaddingValues(0.dp), 0, 4).invoke(S.UiComposer(currentComposer), 0) },
                )
            } else {
                model.title(currentComposer, 0)
            }
        },
        actions = {
            if (!searching) IconButton({ model.mode.value = BarState.Active }) { Icon(Icons.Filled.Search, stringResource(R.string.search)) }
            model.actions(currentComposer, 0)
        },
        scrollBehavior = model.scrollBehavior,
    )
}

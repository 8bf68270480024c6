/*
 * Shows an ItemSource's state in a LazyColumn. Its rows come from ComposeLambda kind 7, which the
 * tests show keys each app by package name and uid.
 */
@file:JvmName("WebUiScreens")
@file:JvmMultifileClass

package v0

import androidx.compose.foundation.layout.PaddingValues
import J4.ItemSource
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import app.webui.ComposeLambda
import lazy.LazyListScope

/** The app list, from the given first index on, inside padding. */
fun itemList(source: ItemSource, first: Int?, padding: PaddingValues, composer: S.UiComposer, changed: Int) = composer.draw {
    // The first index applies only when the list state is first remembered; null starts the list
    // at the top.
    LazyColumn(state = rememberLazyListState(first ?: 0), contentPadding = padding) {
        ComposeLambda(7, source.state, source.navigator).invoke(LazyListScope(this))
    }
}

/*
 * Provides two pieces for a screen host: a top bar whose four click callbacks are plain lambdas,
 * and a wrapper that gates a callback on the lifecycle. The file is compiled into the multifile
 * facade ViewModelScreenHost, so Java callers reach screen and wrap as its static methods. Each
 * top bar button calls its lambda and drops the result, so callers may return any value.
 */
@file:JvmName("ViewModelScreenHost")
@file:JvmMultifileClass

package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.webui2.R
import androidx.compose.material3.TopAppBarScrollBehavior

/** The backup screen's top bar: back, reload, and restoring from / backing up to the clipboard. */
@OptIn(ExperimentalMaterial3Api::class)
fun screen(onBack: () -> Any?, onLoad: () -> Any?, onRestore: () -> Any?, onBackup: () -> Any?, scrollBehavior: TopAppBarScrollBehavior, composer: S.UiComposer, changed: Int) =
    composer.draw {
        // The title is cut to one line with an ellipsis, so a long title does not wrap inside the
        // bar.
        TopAppBar(
            title = { Text(stringResource(R.string.backup_restore), maxLines = 1, overflow = TextOverflow.Ellipsis) },
            navigationIcon = {
                IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }
            },
            actions = {
                IconButton(onClick = { onLoad() }) { Icon(Icons.Filled.Refresh, stringResource(R.string.reload)) }
                TextButton(onClick = { onRestore() }) { Text(stringResource(R.string.restore)) }
                TextButton(onClick = { onBackup() }) { Text(stringResource(R.string.backup)) }
            },
            scrollBehavior = scrollBehavior,
        )
    }

/** dropUnlessResumed(block): the block runs only while the screen is resumed. */
@Suppress("UNCHECKED_CAST")
fun wrap(block: () -> Any?, composer: S.UiComposer): () -> Any? {
    // The lambda returned by dropUnlessResumed is cast unchecked to a Unit function.
    val wrapped = l4.dropUnlessResumed(block, composer) as () -> Unit
    // Wrapping it again gives callers a () -> Any? that returns Unit.
    return { wrapped() }
}

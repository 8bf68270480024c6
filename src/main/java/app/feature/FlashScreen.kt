/*
 * Flashes module files or a boot image through the root shell and shows the output as it arrives.
 * FlashScreen runs flash once per FlashData on the IO dispatcher and collects lines into a state
 * list that OutputLines renders. The resulting state picks the bar title and is shared with the
 * floating buttons. flash builds one shell command and first copies each content URI to a cache
 * file.
 */
package app.feature

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import app.core.ShellHolder
import app.webui.navigation.NavHandle
import app.webui2.R
import common.KsudCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import screens.icon
import screens.label
import androidx.compose.runtime.rememberCoroutineScope
import java.io.File

// The flash screen: flashes what it is given, shows the output, then the buttons of its result.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FlashScreen(navigator: NavHandle, flashIt: FlashData) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Starts as FLASHING, and only the effect below sets SUCCESS or FAILED. It is held as Any? and
    // handed to the button content.
    val state = remember { mutableStateOf<Any?>(LoadState.FLASHING) }
    val lines = remember { mutableStateListOf<String>() }
    LaunchedEffect(flashIt) {
        val done = withContext(Dispatchers.IO) {
            // A thrown error becomes one more output line and counts as a failed flash.
            runCatching { flash(context, flashIt, lines) }.getOrElse { lines.add(it.toString()); false }
        }
        state.value = if (done) LoadState.SUCCESS else LoadState.FAILED
    }
    // Rebuilt only when the data, scope or navigator changes, so each new output line does not
    // recreate the button content.
    val buttons = remember(flashIt, scope, navigator) { SettingsScreenContent(flashIt, scope, navigator, state) }
    val title = when (state.value) {
        LoadState.SUCCESS -> R.string.flash_success
        LoadState.FAILED -> R.string.flash_failed
        else -> R.string.flashing
    }
    Scaffold(
        topBar = { TopAppBar(title = { Text(stringResource(title)) }) },
        floatingActionButton = { buttons.invoke(S.UiComposer(currentComposer), 0) },
    ) { padding -> OutputLines(lines, padding) }
}

// A shell's output, a line each, as it comes.
@Composable
internal fun OutputLines(lines: List<String>, padding: PaddingValues) =
    Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
        for (line in lines) {
            Text(line, fontFamily = FontFamily.Monospace)
        }
    }

// Runs the flash through the root shell, its output going to out; true when it succeeded.
private fun flash(context: Context, flashIt: FlashData, out: MutableList<String>): Boolean {
    val ksud = KsudCommand.binaryPath()
    val command = when (flashIt) {
        is LoadedData -> flashIt.uris.joinToString(" && ") { "$ksud module install '${copy(context, it)}'" }
        is PendingData -> listOfNotNull(ksud, "boot-patch", flashIt.uri?.let { "-b '${copy(context, it)}'" }, "--flash", "--ota".takeIf { flashIt.alternate }).joinToString(" ")
    }
    // Output and error go into the same list, interleaved as they are shown; the return value is
    // the job's success flag.
    return ShellHolder.shell.newJob().add(command).to(out, out).exec().isSuccess
}

// The root shell cannot read a content URI, so the file is copied to the cache first.
private fun copy(context: Context, uri: Uri): String {
    val file = File.createTempFile("flash", null, context.cacheDir)
    // A null stream from openInputStream throws here, and FlashScreen turns that into a failed
    // flash with the error as a line.
    context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    return file.path
}

// The result buttons' texts and icons (ComposableSingletons): success reboots, failed and retry go back.
object ContentSlots {
    @JvmField
    val successTitle = label(-1376141501, R.string.reboot)

    @JvmField
    val successMessage = icon(-1376141502, Icons.Filled.Refresh)

    @JvmField
    val failedTitle = label(-1376141503, R.string.back)

    @JvmField
    val failedMessage = icon(-1376141504, Icons.AutoMirrored.Filled.ArrowBack)

    @JvmField
    val retryTitle = label(-1376141505, R.string.retry)

    @JvmField
    val retryMessage = icon(-1376141506, Icons.Filled.Refresh)
}

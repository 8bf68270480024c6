/*
 * Draws two screens through S.UiComposer.draw. The settings screen links to the app profile
 * template and backup destinations and has a menu item that saves a bug report; the backup screen
 * lists each entry of the stored settings under a settings top bar. Saving a report runs on the IO
 * dispatcher: the root shell writes logcat and dmesg into a cache directory and packs it with tar,
 * and the archive is then copied to the document the user picked.
 */
@file:JvmName("SettingsAndBackupContent")

package content

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.core.ShellHolder
import app.feature.SettingsScreenContent
import app.webui.ComposeLambda
import app.webui.actions.MenuActionLambda
import app.webui.navigation.NavHandle
import app.webui2.R
import app.webui2.execForSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.AppSettings
import nav.screens.NavDestinationSet
import androidx.compose.runtime.rememberCoroutineScope
import template.rememberScrollBehavior
import java.io.File

@OptIn(ExperimentalMaterial3Api::class)
fun SettingScreen(navigator: NavHandle, composer: S.UiComposer, changed: Int) = composer.draw {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val menu = remember { mutableStateOf<Any?>(false) }
    // The picker creates a gzip document; on cancel uri is null and nothing is saved.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/gzip")) { uri ->
        if (uri != null) scope.launch {
            saveBugReport(context, uri)
            // This runs only once saveBugReport has returned, after the copy has finished.
            MenuActionLambda(10, ComposeLambda(9, scope, context), context).invoke()
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.settings)) },
                actions = {
                    IconButton(onClick = { menu.value = true }) { Icon(Icons.Filled.MoreVert, stringResource(R.string.more)) }
                    DropdownMenu(expanded = menu.value as Boolean, onDismissRequest = { menu.value = false }) {
                        DropdownMenuItem(text = { Text(stringResource(R.string.save_bugreport)) }, onClick = { MenuActionLambda(5, launcher, menu).invoke() })
                    }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            for ((label, destination) in listOf(
                R.string.app_profile_templates to NavDestinationSet.appProfileTemplateDestination,
                R.string.backup_restore to NavDestinationSet.backupRestoreDestination,
            )) {
                // Each label and destination pair gives one row; a tap navigates to that
                // destination's route.
                ListItem(
                    headlineContent = { Text(stringResource(label)) },
                    modifier = Modifier.clickable { navigator.navController.controller.navigate(destination.route) },
                )
            }
        }
    }
}

// The report: the system log and the kernel log, packed by the root shell and copied to uri.
private suspend fun saveBugReport(context: Context, uri: Uri) = withContext(Dispatchers.IO) {
    // Clearing the directory first keeps files from an earlier report out of the new archive;
    // mkdirs recreates it empty.
    val dir = File(context.cacheDir, "bugreport").apply { deleteRecursively(); mkdirs() }
    // The archive sits beside the directory, not inside it, so "tar -C dir ." does not pack the
    // archive into itself.
    val tar = File(context.cacheDir, "bugreport.tar.gz")
    // The log commands come before tar, so both files exist by the time it packs the directory.
    execForSuccess(ShellHolder.shell, "logcat -d > $dir/logcat.txt", "dmesg > $dir/dmesg.txt", "tar -czf $tar -C $dir .")
    // When openOutputStream gives null, nothing is copied; use closes both streams even if the
    // copy fails.
    context.contentResolver.openOutputStream(uri)?.use { out -> tar.inputStream().use { it.copyTo(out) } }
}

@OptIn(ExperimentalMaterial3Api::class)
fun BackupRestoreScreen(navigator: NavHandle, composer: S.UiComposer, changed: Int) = composer.draw {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // remember keeps one AppSettings over the private "settings" preferences across
    // recompositions.
    val settings = remember { AppSettings(context.getSharedPreferences("settings", Context.MODE_PRIVATE)) }
    val scrollBehavior = rememberScrollBehavior()
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { SettingsScreenContent(scope, navigator, settings, scrollBehavior).invoke(S.UiComposer(currentComposer), 0) },
    ) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            // Each value is shown in its string form, so a stored true appears as "true".
            for ((key, value) in settings.entries.value) ListItem(headlineContent = { Text(key) }, supportingContent = { Text(value.toString()) })
        }
    }
}

/*
 * Tests the module list screen against module folders that modules() lays out under "modules",
 * beside a copied daemon. open() navigates to module_screen and then builds the ModuleViewModel
 * for the new back-stack entry over a chosen directory. The tests cover sorting through the
 * overflow menu and its stored setting, and search. They also cover opening a module's web UI,
 * running its action script, and installing a picked zip. A last test covers the message shown for
 * a directory that cannot be read.
 */
package screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.feature.LoadedData
import app.webui.WebUiActivity
import app.webui2.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodels.ModuleViewModel
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ModulesScreenTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val activity = start(MainActivity::class.java)
    private val controller get() = activity.navigator.controller
    private val ui = ScreenUi()

    // Alpha (disabled) and Beta (with an action and a web UI), beside the daemon.
    private fun modules() = File(daemon(folder.root).parentFile, "modules").also { dir ->
        for (file in listOf("a/module.prop", "a/disable", "b/module.prop", "b/action.sh", "b/webroot/index.html")) {
            // The first character of the path picks the text, so every file under a/ holds
            // "name=Alpha" and every file under b/ holds "name=Beta"; the second test later
            // overwrites action.sh with a real script.
            File(dir, file).apply { parentFile!!.mkdirs() }.writeText("name=" + (if (file[0] == 'a') "Alpha" else "Beta"))
        }
    }

    private fun open(dir: File): ModuleViewModel {
        controller.navigate("module_screen")
        // The provider keeps the instance in the entry's store under ModuleViewModel's class, so a
        // later lookup of that class on this entry returns this object rather than a fresh one.
        return ViewModelProvider(controller.currentBackStackEntry!!, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = ModuleViewModel(dir) as T
        })[ModuleViewModel::class.java]
    }

    /**
     * Module names in screen order; other texts are dropped.
     */
    private fun shown() = ui.texts().filter { it == "Alpha" || it == "Beta" }

    @Test
    fun loadsSortsByTheMenuToggleAndSearches() {
        open(modules())
        assertEquals(listOf("Alpha", "Beta"), shown())
        ui.click("More")
        ui.click("Enabled first")
        assertTrue(activity.getSharedPreferences("settings", 0).getBoolean("module_sort_enabled_first", false))
        // Beta is enabled and Alpha has a disable file, so this setting puts Beta first.
        assertEquals(listOf("Beta", "Alpha"), shown())
        ui.click("Search")
        ui.type("alp")
        // The lowercase query "alp" still matches "Alpha", and Beta drops out.
        assertEquals(listOf("Alpha"), shown())
    }

    @Test
    fun opensTheWebUiRunsTheActionAndInstallsAZip() {
        val dir = modules()
        val viewModel = open(dir)
        ui.click("Web UI")
        val started = shadowOf(activity).nextStartedActivity
        // The web UI is opened for the module's folder name "b".
        assertEquals(WebUiActivity::class.java.name to "b", started.component!!.className to started.getStringExtra("id"))
        // Starts WebUiActivity with the very intent the app sent, then finds its single WebView.
        val webView = views(start(WebUiActivity::class.java, started).window.decorView).filterIsInstance<WebView>().single()
        assertEquals("/index.html", Uri.parse(shadowOf(webView).lastLoadedUrl).path)
        // The script writes one line to stdout and one to stderr and exits with 1, so both streams
        // must reach the screen even when the action fails.
        File(dir, "b/action.sh").writeText("echo Acted; echo Refused >&2; exit 1")
        ui.click("Action")
        // A failed action still marks the list for a refresh.
        assertEquals(true to "b", viewModel.needsRefresh.value to controller.argument())
        assertTrue(ui.texts().containsAll(listOf("Action: b", "Acted", "Refused")))
        ui.click("Back")
        // Reset here so that the check after the install shows the install set it again.
        viewModel.needsRefresh.value = false
        // A zip whose only entry is a module.prop with id c and name Gamma.
        val zip = File(folder.root, "c.zip").also { ZipOutputStream(it.outputStream()).use { out -> out.putNextEntry(ZipEntry("module.prop")); out.write("id=c\nname=Gamma".toByteArray()) } }
        ui.click("Install")
        val uri = Uri.fromFile(zip)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertTrue(ui.texts().containsAll(listOf("Flashed", "- Installed c")))
        assertEquals(true to LoadedData(listOf(uri)), viewModel.needsRefresh.value to controller.flashData())
        controller.popBackStack()
        // Back on the list, the installed module is read in and shown by its name.
        assertTrue("Gamma" in ui.texts())
    }

    @Test
    fun saysOnTheSnackbarWhenTheModulesCannotBeRead() {
        // "none" is never created, so the directory cannot be read.
        open(File(folder.root, "none"))
        assertTrue("The modules directory cannot be read" in ui.texts())
    }
}

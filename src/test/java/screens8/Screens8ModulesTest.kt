package screens8

import android.app.Activity
import android.content.Intent
import android.net.Uri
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

@RunWith(RobolectricTestRunner::class)
class Screens8ModulesTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val activity = start(MainActivity::class.java)
    private val controller get() = activity.navigator.controller
    private val ui = Screens8Ui()

    // Alpha (disabled) and Beta (with an action and a web UI).
    private fun modules() = folder.root.also { dir ->
        for (file in listOf("a/module.prop", "a/disable", "b/module.prop", "b/action.sh", "b/webroot/index.html")) {
            File(dir, file).apply { parentFile!!.mkdirs() }.writeText("name=" + (if (file[0] == 'a') "Alpha" else "Beta"))
        }
    }

    private fun open(dir: File): ModuleViewModel {
        controller.navigate("module_screen")
        return ViewModelProvider(controller.currentBackStackEntry!!, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = ModuleViewModel(dir) as T
        })[ModuleViewModel::class.java]
    }

    private fun shown() = ui.texts().filter { it == "Alpha" || it == "Beta" }

    @Test
    fun loadsSortsByTheMenuToggleAndSearches() {
        open(modules())
        assertEquals(listOf("Alpha", "Beta"), shown())
        ui.click("More")
        ui.click("Enabled first")
        assertTrue(activity.getSharedPreferences("settings", 0).getBoolean("module_sort_enabled_first", false))
        assertEquals(listOf("Beta", "Alpha"), shown())
        ui.click("Search")
        ui.type("alp")
        assertEquals(listOf("Alpha"), shown())
    }

    @Test
    fun opensTheWebUiAndTheActionThenInstallsFiles() {
        val viewModel = open(modules())
        ui.click("Web UI")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebUiActivity::class.java.name to "b", started.component!!.className to started.getStringExtra("id"))
        ui.click("Action")
        assertEquals(true to "b", viewModel.needsRefresh.value to controller.argument())
        assertTrue("Action: b" in ui.texts())
        controller.popBackStack()
        viewModel.needsRefresh.value = false
        ui.click("Install")
        val uri = Uri.parse("content://files/m.zip")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        ui.idle()
        assertEquals(true to LoadedData(listOf(uri)), viewModel.needsRefresh.value to controller.flashData())
    }

    @Test
    fun saysOnTheSnackbarWhenTheModulesCannotBeRead() {
        open(File(folder.root, "none"))
        assertTrue("The modules directory cannot be read" in ui.texts())
    }
}

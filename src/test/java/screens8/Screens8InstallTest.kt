package screens8

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.system.Os
import androidx.compose.runtime.mutableStateOf
import app.core.ShellHolder
import app.feature.PendingData
import app.webui.actions.ActionLambda
import app.webui.actions.MenuActionLambda
import app.webui.navigation.NavHandle
import app.webui2.MainActivity
import core.ModuleSelection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import screens.AlternateInstallMethod

@RunWith(RobolectricTestRunner::class)
class Screens8InstallTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val activity = start(MainActivity::class.java)
    private val controller get() = activity.navigator.controller
    private val ui = Screens8Ui()

    @Test
    fun offersTheMethodsAndFlashesThePickedFile() {
        controller.navigate("install_screen")
        val texts = ui.texts()
        // This machine is no A/B device, so no inactive slot; direct install needs root.
        val offered = listOf("Select a file") + if (ShellHolder.shell.isRoot) listOf("Direct install") else listOf()
        assertEquals(offered, texts.filter { it in listOf("Select a file", "Direct install", "Install to inactive slot") })
        assertEquals(true, "Default partition: " + (if ("android12-" in Os.uname().release) "boot" else "init_boot") in texts)
        ui.click("Next")
        assertEquals("install_screen", controller.currentDestination?.route)
        ui.click("Select a file")
        daemon(folder.root)
        val uri = Uri.fromFile(folder.newFile("boot.img"))
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        ui.click("Next")
        assertEquals(PendingData(uri, ModuleSelection(null), false), controller.flashData())
        assertTrue(ui.texts().containsAll(listOf("Flashed", "- Flashed slot _a")))
    }

    @Test
    fun confirmingTheInactiveSlotChoosesItForTheFlash() {
        val method = S.f0_2(mutableStateOf(null))
        val chosen = mutableListOf<Any?>()
        val onSelect = object : i4.c_2 {
            override fun invoke(p1: Any?) = chosen.add(p1)
        }
        MenuActionLambda(4, onSelect, method).a()
        MenuActionLambda(3, onSelect, screens.DirectInstallMethod).a()
        assertEquals(listOf(AlternateInstallMethod, screens.DirectInstallMethod), chosen)
        ActionLambda(method, NavHandle(activity.navigator), S.f0_2(mutableStateOf(ModuleSelection("k")))).a()
        ui.idle()
        assertEquals(PendingData(null, ModuleSelection("k"), true), controller.flashData())
    }
}

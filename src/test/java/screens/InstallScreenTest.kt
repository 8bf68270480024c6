/*
 * Drives MainActivity's install screen through Robolectric, reading and tapping its Compose nodes
 * with ScreenUi. It checks which install methods are offered and what the flash screen then
 * reports. daemon() copies the ksud binary into the temporary folder, and that folder then holds
 * the slot images that a direct install patches in place. The A/B case is made by writing
 * build.prop beside the getprop on the PATH, and clean() removes that file after each test.
 * flashData() decodes the route argument that the install screen hands to the flash screen.
 */
package screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.system.Os
import app.core.ShellHolder
import app.feature.PendingData
import app.webui2.MainActivity
import core.ModuleSelection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class InstallScreenTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * JUnit builds a new instance for each test method, so each test gets a fresh activity and
     * navigator.
     */
    private val activity = start(MainActivity::class.java)
    private val controller get() = activity.navigator.controller
    private val ui = ScreenUi()

    // The getprop stand-in's properties, beside it in the folder first on the PATH.
    private val properties = File(System.getenv("PATH")!!.substringBefore(':'), "build.prop")

    @After
    fun clean() {
        // The property file lies outside the TemporaryFolder, so without this delete the A/B flag
        // written in the second test would still be there for later tests.
        properties.delete()
    }

    /**
     * Keeps only the three method labels, in screen order, so the assertions check both which
     * methods appear and in what order.
     */
    private fun offered(): List<String> {
        controller.navigate("install_screen")
        return ui.texts().filter { it in listOf("Select a file", "Direct install", "Install to inactive slot") }
    }

    @Test
    fun offersTheMethodsAndFlashesThePickedFile() {
        // No A/B device without the property, so no inactive slot; direct install needs root.
        assertEquals(listOf("Select a file") + if (ShellHolder.shell.isRoot) listOf("Direct install") else listOf(), offered())
        // The expected default is boot when the kernel release from Os.uname() contains
        // "android12-", else init_boot; a release such as "6.5.0-generic" expects init_boot.
        assertEquals(true, "Default partition: " + (if ("android12-" in Os.uname().release) "boot" else "init_boot") in ui.texts())
        ui.click("Next")
        // With no file picked, Next leaves the screen where it is.
        assertEquals("install_screen", controller.currentDestination?.route)
        ui.click("Select a file")
        daemon(folder.root)
        val uri = Uri.fromFile(folder.newFile("boot.img"))
        // Answers the picker that the app launched with RESULT_OK and the file's uri, as a
        // document picker would.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        ui.click("Next")
        // The last flag is false here and true for the inactive-slot install in the other test.
        assertEquals(PendingData(uri, ModuleSelection(null), false), controller.flashData())
        assertTrue(ui.texts().containsAll(listOf("Flashed", "- Flashed slot _a")))
    }

    @Test
    fun directInstallPatchesTheCurrentSlotAndAnABDeviceOffersTheInactiveOne() {
        // boot_a.img sits beside the copied daemon and does not exist yet, so the first direct
        // install fails and names this path.
        val image = File(daemon(folder.root).parentFile, "boot_a.img")
        offered()
        ui.click("Direct install")
        ui.click("Next")
        assertTrue(ui.texts().containsAll(listOf("Flash failed", "No image $image")))
        ui.click("Retry")
        // Retry went back to the method choice, so the image is written now and the method is
        // chosen again.
        image.writeText("boot\n")
        ui.click("Direct install")
        ui.click("Next")
        assertTrue(ui.texts().containsAll(listOf("Flashed", "- Flashed slot _a")))
        // The flash appends a "patched" line to the slot image, here "boot\n" to
        // "boot\npatched\n".
        assertEquals("boot\npatched\n", image.readText())

        properties.writeText("ro.build.ab_update=true\n")
        // offered() navigates again, so the screen rereads the property and now offers the third
        // method.
        assertTrue("Install to inactive slot" in offered())
        ui.click("Install to inactive slot")
        ui.click("OK")
        ui.click("Next")
        // There is no uri, since the slot image is patched, and the flag is true for the inactive
        // slot, which is reported as _b.
        assertEquals(PendingData(null, ModuleSelection(null), true), controller.flashData())
        assertTrue(ui.texts().containsAll(listOf("Flashed", "- Flashed slot _b")))
    }
}

/*
 * Runs MainActivity through the home, settings and backup screens. It covers home's download
 * receiver and navigation, the bottom bar's popping, backup to and restore from the clipboard, and
 * saving a bug report through the document picker. A temporary folder receives the report, which
 * the host tar command then lists.
 */
package screens

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.webui2.MainActivity
import downloads.DownloadReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeSettingsScreensTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val activity = start(MainActivity::class.java)
    private val ui = ScreenUi()
    private val controller get() = activity.navigator.controller

    /**
     * Advances the paused main looper by the given time, so that work the screens posted with a
     * delay has run.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Each route read first advances two seconds; some tests call it only for that wait, to let a
     * click's work finish.
     */
    private fun route(): String? {
        idle(2000)
        return controller.currentDestination?.route
    }

    private fun texts() = ui.texts()

    private fun click(label: String) = ui.click(label)

    /**
     * Only DownloadReceiver registrations are counted, so other receivers the app registers do not
     * change the counts.
     */
    private fun receivers() = shadowOf(activity.application).registeredReceivers.filter { it.broadcastReceiver is DownloadReceiver }

    @Test
    fun homeShowsListensForDownloadsAndNavigates() {
        assertEquals("home_screen", route())
        assertTrue(texts().containsAll(listOf("Home", "Install", "Superuser", "Modules", "Settings")))
        assertEquals(1, receivers().size)
        click("Install")
        assertEquals("install_screen", route())
        // Leaving home unregisters its download receiver.
        assertTrue(receivers().isEmpty())
    }

    @Test
    fun bottomBarNavigatesAndPopsToASelectedItem() {
        click("Settings")
        assertEquals("setting_screen", route())
        // Home was popped with the root graph's saved state.
        assertEquals(listOf("root", "setting_screen"), controller.currentBackStack.value.map { it.destination.route })
        click("Backup and restore")
        assertEquals("backup_restore_screen", route())
        // Settings is on the back stack: popped to, not restored with the backup screen above it.
        click("Settings")
        assertEquals(listOf("root", "setting_screen"), controller.currentBackStack.value.map { it.destination.route })
        click("Home")
        assertEquals("home_screen", route())
    }

    @Test
    fun backupRestoreLoadsBacksUpRestoresAndGoesBack() {
        val prefs = activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        click("Settings")
        click("Backup and restore")
        assertEquals("backup_restore_screen", route())
        // Preferences written directly do not show until Reload reads them again.
        prefs.edit().putBoolean("check_update", true).commit()
        assertFalse("check_update" in texts())
        click("Reload")
        assertTrue("check_update" in texts())
        click("Back up")
        route()
        assertEquals("Settings copied to the clipboard", ShadowToast.getTextOfLatestToast())
        assertEquals("{\"check_update\":true}", clipboard.primaryClip!!.getItemAt(0).text.toString())
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "{\"check_update\":false,\"name\":\"x\"}"))
        click("Restore")
        route()
        assertEquals("Settings restored", ShadowToast.getTextOfLatestToast())
        // The preferences then hold exactly the clipboard's two entries, with check_update now
        // false.
        assertEquals(mapOf("check_update" to false, "name" to "x"), prefs.all)
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "not json"))
        click("Restore")
        route()
        assertEquals("The clipboard holds no settings backup", ShadowToast.getTextOfLatestToast())
        // A clipboard that is not JSON leaves both entries as they were.
        assertEquals(2, prefs.all.size)
        click("Back")
        assertEquals("setting_screen", route())
    }

    @Test
    fun settingsSavesTheBugReportUnderItsNameAndClosesTheMenu() {
        click("Settings")
        click("More")
        click("Save bug report")
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, intent.action)
        // The suggested title must end in _bugreport_, then a date, then a time with underscores,
        // then .tar.gz.
        assertTrue(intent.getStringExtra(Intent.EXTRA_TITLE)!!.matches(Regex(".+_bugreport_\\d{4}-\\d\\d-\\d\\d_\\d\\d_\\d\\d\\.tar\\.gz")))
        // Picking the item also closes the overflow menu.
        assertFalse("Save bug report" in texts())
        val report = folder.newFile("report.tar.gz")
        // The picker's result points at a real file in the temporary folder; idling lets the
        // report be written there before tar reads it.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(report)))
        ui.idle()
        // A gzip tar: tar -tz reads it, and lists the two logs.
        val listing = ProcessBuilder("tar", "-tzf", report.path).start().let { it.inputStream.bufferedReader().readLines() to it.waitFor() }
        assertEquals(0, listing.second)
        assertTrue(listing.first.containsAll(listOf("./logcat.txt", "./dmesg.txt")))
        assertEquals("Bug report saved", ShadowToast.getTextOfLatestToast())
    }
}

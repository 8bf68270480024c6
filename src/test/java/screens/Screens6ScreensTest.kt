package screens

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.webui.actions.MenuActionLambda
import app.webui2.MainActivity
import downloads.DownloadReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class Screens6ScreensTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val controller get() = activity.navigator.controller

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun route(): String? {
        idle(2000)
        return controller.currentDestination?.route
    }

    // The activity's window and the popups' (the menus).
    private fun nodes() = (Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager)).views.flatMap { nodes(it) }

    private fun nodes(view: View): List<SemanticsNode> =
        (if (view is RootForTest) all(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) } else emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun labels(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun texts(): List<String> { route(); return nodes().flatMap { labels(it) } }

    // Clicks the first clickable node holding label, or an ancestor of it.
    private fun click(label: String) {
        idle(100)
        val node = nodes().filter { label in labels(it) }.firstNotNullOf { start ->
            generateSequence(start) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
        }
        node.config[SemanticsActions.OnClick].action!!()
    }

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
        assertEquals(mapOf("check_update" to false, "name" to "x"), prefs.all)
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "not json"))
        click("Restore")
        route()
        assertEquals("The clipboard holds no settings backup", ShadowToast.getTextOfLatestToast())
        assertEquals(2, prefs.all.size)
        click("Back")
        assertEquals("setting_screen", route())
    }

    @Test
    fun settingsSavesTheBugReportUnderItsNameAndClosesTheMenu() {
        click("Settings")
        click("Bug report")
        click("Save bug report")
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, intent.action)
        assertTrue(intent.getStringExtra(Intent.EXTRA_TITLE)!!.matches(Regex("KernelSU_Next_bugreport_\\d{4}-\\d\\d-\\d\\d_\\d\\d_\\d\\d\\.tar\\.gz")))
        assertFalse("Save bug report" in texts())
        var handed: Any? = null
        MenuActionLambda(10, object : i4.c_2 { override fun invoke(p1: Any?): Any? { handed = p1; return Unit } }, activity as Activity).a()
        assertEquals("Bug report saved", handed)
    }
}

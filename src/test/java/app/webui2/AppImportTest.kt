/*
 * Starts MainActivity with an incoming intent through screens.start and reads the navigation route
 * it ends on. Viewing a zip file leads to the flash screen, while shared text that is not a
 * template leaves the app on home.
 */
package app.webui2

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.ScreenUi
import screens.start

@RunWith(RobolectricTestRunner::class)
class AppImportTest {
    /**
     * currentDestination can be null, and then the route is null too.
     */
    private fun routeAfterStart(intent: Intent) = start(MainActivity::class.java, intent).navigator.controller.currentDestination?.route

    @Test
    fun openedFileGoesToTheFlashScreenAndPlainTextStaysHome() {
        // The route stays as a pattern with its flashIt argument placeholder, not the filled-in
        // value.
        assertEquals("flash_screen/{flashIt}", routeAfterStart(Intent(Intent.ACTION_VIEW, Uri.parse("file:///nonexistent/module.zip"))))
        // There is no such file: the flash fails and offers the way back.
        assertEquals(listOf("Flash failed", "Back"), ScreenUi().texts().filter { it == "Flash failed" || it == "Back" })
        assertEquals("home_screen", routeAfterStart(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "not a template")))
    }
}

package app.webui2

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppImportTest {
    private fun routeAfterStart(intent: Intent) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().navigator.controller.currentDestination?.route

    @Test
    fun openedFileGoesToTheFlashScreenAndPlainTextStaysHome() {
        assertEquals("flash_screen/{flashIt}", routeAfterStart(Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/module.zip"))))
        assertEquals("home_screen", routeAfterStart(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "not a template")))
    }
}

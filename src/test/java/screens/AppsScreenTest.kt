/*
 * Drives the superuser app list and the app profile screen inside MainActivity, with apps
 * installed through the Robolectric package manager and profiles stored via Natives. The list test
 * covers loading, reload, the system apps filter, search and opening a profile. The profile test
 * checks one update that is refused and one that goes through.
 */
package screens

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import app.webui2.MainActivity
import apps.AppInfo
import nutpeq.foeiwy.lkwswm.Natives
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppsScreenTest {
    private val activity = start(MainActivity::class.java)
    private val controller get() = activity.navigator.controller
    private val ui = ScreenUi()

    /**
     * Each package carries the uid, label and system flag that the last assertion of the list test
     * expects to come back as an AppInfo.
     */
    private fun install(app: AppInfo) = shadowOf(activity.packageManager).installPackage(
        PackageInfo().apply {
            packageName = app.packageName
            applicationInfo = ApplicationInfo().apply {
                packageName = app.packageName
                uid = app.uid
                nonLocalizedLabel = app.label
                flags = if (app.system) ApplicationInfo.FLAG_SYSTEM else 0
            }
        },
    )

    /**
     * Only these three labels are kept, so the result shows which apps are listed and in what
     * order.
     */
    private fun shown() = ui.texts().filter { it in setOf("Alpha", "Beta", "Sys") }

    private fun back() = activity.onBackPressedDispatcher.onBackPressed()

    @Test
    fun listsReloadsFiltersSearchesAndOpensAProfile() {
        install(AppInfo("Alpha", "a.alpha", 10100, false))
        install(AppInfo("Sys", "a.sys", 1500, true))
        controller.navigate("super_user_screen")
        assertEquals(listOf("Alpha"), shown())
        // Beta is installed after the list has loaded and appears only after Reload.
        install(AppInfo("Beta", "a.beta", 10101, false))
        ui.click("More")
        ui.click("Reload")
        assertEquals(listOf("Alpha", "Beta"), shown())
        ui.click("More")
        ui.click("Show system apps")
        assertEquals(listOf("Alpha", "Beta", "Sys"), shown())
        assertFalse("Hide system apps" in ui.texts())
        ui.click("Search")
        // The lowercase query still matches Beta. The first back press clears it and shows all
        // three apps again; the second closes the search.
        ui.type("be")
        assertEquals(listOf("Beta"), shown())
        back()
        assertEquals(3, shown().size)
        back()
        assertFalse("Close search" in ui.texts())
        ui.click("Alpha")
        assertEquals(AppInfo("Alpha", "a.alpha", 10100, false), AppInfo.parse(controller.argument()!!))
    }

    @Test
    fun appliesAProfileOrTellsWhyNot() {
        val sys = AppInfo("Sys", "a.sys", 1500, true)
        Natives.setAppProfile(Natives.Profile("a.sys", 1500, true, true))
        // The AppInfo text contains spaces and goes into a single path segment, so it is encoded
        // first.
        controller.navigate("app_profile_screen/" + Uri.encode(sys.toString()))
        ui.click("Unmount modules")
        assertTrue("Superuser is not allowed for Sys" in ui.texts())
        assertTrue(Natives.getAppProfile("a.sys", 1500).umountModules)

        val alpha = AppInfo("Alpha", "a.alpha", 10100, false)
        controller.navigate("app_profile_screen/" + Uri.encode(alpha.toString()))
        ui.click("Unmount modules")
        assertTrue("App profile of Alpha updated" in ui.texts())
        assertFalse(Natives.getAppProfile("a.alpha", 10100).umountModules)
        ui.click("App profile templates")
        assertEquals("app_profile_template_screen", controller.currentDestination!!.route)
    }
}

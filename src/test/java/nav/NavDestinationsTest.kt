/*
 * Checks that the seven argument-free destinations derive their routes from their names and behave
 * alike. It also checks that the three argument holders compare, hash and print by their single
 * field.
 */
package nav

import app.feature.PendingData
import apps.AppInfo
import nav.screens.AppProfileScreenArgs
import nav.screens.ExecuteModuleActionScreenArgs
import nav.screens.FlashScreenArgs
import nav.screens.NavDestinationSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class NavDestinationsTest {
    @Test
    fun sevenDestinations() {
        val all = listOf(
            NavDestinationSet.appProfileTemplateDestination, NavDestinationSet.backupRestoreDestination, NavDestinationSet.homeDestination,
            NavDestinationSet.installDestination, NavDestinationSet.moduleDestination, NavDestinationSet.settingDestination,
            NavDestinationSet.superUserDestination,
        )
        val names = listOf("AppProfileTemplate", "BackupRestore", "Home", "Install", "Module", "Setting", "SuperUser")
        for ((destination, name) in all.zip(names)) {
            // An underscore goes before each capital except the first, then everything is
            // lowercased: AppProfileTemplate becomes app_profile_template_screen and SuperUser
            // becomes super_user_screen.
            val route = name.replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase() + "_screen"
            assertEquals(route, destination.route)
            assertEquals(route, destination.baseRoute)
            assertEquals(name + "ScreenDestination", destination.toString())
            assertTrue(destination.arguments.isEmpty() && destination.deepLinks.isEmpty())
            // Without arguments, invoking a destination returns that same destination, and the
            // arguments read from a null bundle are Unit.
            assertSame(destination, destination.invoke(Unit))
            assertSame(Unit, destination.argsFrom(null))
        }
    }

    @Test
    fun argsHolders() {
        check(ExecuteModuleActionScreenArgs("zygisk"), ExecuteModuleActionScreenArgs("zygisk"), ExecuteModuleActionScreenArgs("other"), "zygisk",
            "ExecuteModuleActionScreenDestinationNavArgs(moduleId=zygisk)")
        val app = AppInfo("Shell", "com.android.shell", 2000, true)
        // A copy is equal but a different object, so equality goes by content; changing the uid
        // makes it unequal.
        check(AppProfileScreenArgs(app), AppProfileScreenArgs(app.copy()), AppProfileScreenArgs(app.copy(uid = 0)), app,
            "AppProfileScreenDestinationNavArgs(appInfo=2000 true com.android.shell Shell)")
        val boot = PendingData(null, null, true)
        check(FlashScreenArgs(boot), FlashScreenArgs(PendingData(null, null, true)), FlashScreenArgs(PendingData(null, null, false)), boot,
            "FlashScreenDestinationNavArgs(flashIt=boot\n\n\ntrue)")
    }

    /**
     * Each holder must equal one built from an equal field, differ from one with another field,
     * hash like its field alone and print in the given form.
     */
    private fun check(args: Any, same: Any, other: Any, field: Any, text: String) {
        assertEquals(args, same)
        assertNotEquals(args, other)
        assertEquals(field.hashCode(), args.hashCode())
        assertEquals(text, args.toString())
    }
}

package nav

import app.feature.PendingData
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
            val route = name.replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase() + "_screen"
            assertEquals(route, destination.route)
            assertEquals(route, destination.baseRoute)
            assertEquals(name + "ScreenDestination", destination.toString())
            assertTrue(destination.arguments.isEmpty() && destination.deepLinks.isEmpty())
            assertSame(destination, destination.invoke(Unit))
            assertSame(Unit, destination.argsFrom(null))
        }
    }

    @Test
    fun argsHolders() {
        val args = ExecuteModuleActionScreenArgs("zygisk")
        assertEquals(args, ExecuteModuleActionScreenArgs("zygisk"))
        assertNotEquals(args, ExecuteModuleActionScreenArgs("other"))
        assertEquals("zygisk".hashCode(), args.hashCode())
        assertEquals("ExecuteModuleActionScreenDestinationNavArgs(moduleId=zygisk)", args.toString())
        val flash = FlashScreenArgs(PendingData(null, null, true))
        assertEquals(flash, FlashScreenArgs(PendingData(null, null, true)))
        assertNotEquals(flash, FlashScreenArgs(PendingData(null, null, false)))
        assertEquals(flash.flashIt.hashCode(), flash.hashCode())
        assertEquals("FlashScreenDestinationNavArgs(flashIt=boot\n\n\ntrue)", flash.toString())
    }
}

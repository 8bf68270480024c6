/*
 * Draws a navigation bar with one item per top-level destination. Each composition reads the
 * controller's current back stack entry as state, so a destination change recomposes the bar. Each
 * item's selected flag is recomputed whenever that entry changes. The flag is then handed to the
 * click action together with the navigator and the item, so the action can compare against the
 * same value the bar shows.
 */
package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.currentBackStackEntryAsState
import app.destinations.RouteDirection
import app.webui.actions.ActionLambda
import app.webui.navigation.NavHandle
import app.webui2.R
import app.webui2.canResolveRoute
import nav.screens.NavDestinationSet

/** The bottom bar's entries: the top-level destinations. */
enum class BottomBarItem(@JvmField val destination: F3.DestinationSpec, val label: Int, val icon: ImageVector) {
    /**
     * Each constant pairs a destination with a label string and an icon. The declaration order
     * here is the order of the items on the bar.
     */
    HOME(NavDestinationSet.homeDestination, R.string.home, Icons.Filled.Home),
    SUPER_USER(NavDestinationSet.superUserDestination, R.string.superuser, Icons.Filled.Lock),
    MODULE(NavDestinationSet.moduleDestination, R.string.modules, Icons.Filled.Build),
    SETTING(NavDestinationSet.settingDestination, R.string.settings, Icons.Filled.Settings),
}

@Composable
fun BottomBar(navigator: NavHandle) {
    val controller = navigator.navController.controller
    // Delegated state: because current is read as a remember key below, the bar is subscribed to
    // back stack changes.
    val current by controller.currentBackStackEntryAsState()
    NavigationBar {
        // entries yields the constants in declaration order, so HOME is drawn first and SETTING
        // last.
        for (item in BottomBarItem.entries) {
            // An item is selected while its route is on the back stack.
            val selected = remember(current) { mutableStateOf<Any?>(controller.canResolveRoute(RouteDirection(item.destination.route))) }
            // selected.value is cast to Boolean when read, so the stored route check must produce
            // a Boolean.
            NavigationBarItem(
                selected = selected.value as Boolean,
                onClick = { ActionLambda(navigator, item, selected, 1).invoke() },
                icon = { Icon(item.icon, null) },
                label = { Text(stringResource(item.label)) },
            )
        }
    }
}

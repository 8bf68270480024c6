/*
 * Hosts the app's navigation. onCreate wraps a NavController in a NavigationController, stored in
 * navigator, and builds one NavHandle shared by the bottom bar, the argument screens and the
 * importers. Each listed destination gets a route whose scope holds the destination, its back
 * stack entry, the navigator, its animation scope and an empty dependency builder. Four more
 * routes parse their path arguments, and one effect imports from the launching intent.
 */
package app.webui2

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.feature.FlashData
import app.feature.FlashScreen
import app.feature.ImportResultHandler
import app.garnolor.NavDestinationHolder
import app.webui.navigation.NavHandle
import deps.DependenciesBuilder
import modules.ModuleActionScreen
import nav.BackStackEntry
import nav.NavigationController
import nav.screens.NavDestinationSet
import S.UiComposer
import screens.BottomBar
import transitions.VisibilityScope

/** The start: a navigation host over the seven destinations, home first, above the bottom bar. */
class MainActivity : ComponentActivity() {
    /**
     * Set during composition, so reading it before setContent first composes throws.
     */
    lateinit var navigator: NavigationController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val navController = rememberNavController()
            // Keyed on the controller, so recompositions keep one NavigationController, and the
            // field is set again to that same instance.
            navigator = remember(navController) { NavigationController(navController) }
            val handle = remember(navigator) { NavHandle(navigator) }
            MaterialTheme {
                Scaffold(bottomBar = { BottomBar(handle) }) { padding ->
                    NavHost(navController, NavDestinationSet.homeDestination.route, Modifier.padding(padding), route = "root") {
                        for (destination in destinations) composable(destination.route) { entry ->
                            val visibility = this
                            val scope = remember(entry) {
                                // Adapts the route's AnimatedVisibilityScope to VisibilityScope by
                                // delegation; it is built once per back stack entry.
                                val visibilityScope = object : VisibilityScope, AnimatedVisibilityScope by visibility {}
                                NavDestinationHolder(destination, BackStackEntry(entry), navigator, visibilityScope, noDependencies)
                            }
                            destination.Content(scope, UiComposer(currentComposer), 0)
                        }
                        // Where the directions to the destinations with arguments lead.
                        composable("flash_screen/{flashIt}") { FlashScreen(handle, FlashData.parse(it.arguments!!.getString("flashIt")!!)) }
                        // Arguments are read with !!, so navigating without one throws here
                        // instead of showing the screen.
                        composable("execute_module_action_screen/{moduleId}") { ModuleActionScreen(handle, it.arguments!!.getString("moduleId")!!) }
                        // readOnly arrives as text. toBoolean gives true only for "true", ignoring
                        // case, so null or any other value means editable.
                        composable("template_editor_screen/{template}/{readOnly}") { template.TemplateEditorScreen(handle, it.arguments!!.getString("template")!!, it.arguments!!.getString("readOnly").toBoolean()) }
                        composable("app_profile_screen/{app}") { template.AppProfileScreen(handle, nav.screens.AppProfileScreenArgs(apps.AppInfo.parse(it.arguments!!.getString("app")!!))) }
                    }
                    // A shared link or an opened file is imported once the host is up.
                    LaunchedEffect(Unit) {
                        // Keyed on Unit, so this runs once while the content stays composed. An
                        // intent with both text and data imports both, text first.
                        intent.getStringExtra(Intent.EXTRA_TEXT)?.let { ImportResultHandler(handle, 0).invoke(it) }
                        intent.data?.let { ImportResultHandler(handle, 1).invoke(it) }
                    }
                }
            }
        }
    }
}

/**
 * Sets the order in which the routes are registered; the start route is chosen separately as
 * homeDestination.
 */
private val destinations = listOf(
    NavDestinationSet.homeDestination, NavDestinationSet.moduleDestination, NavDestinationSet.superUserDestination,
    NavDestinationSet.settingDestination, NavDestinationSet.installDestination, NavDestinationSet.backupRestoreDestination,
    NavDestinationSet.appProfileTemplateDestination,
)

/**
 * A builder that adds nothing, given to every destination's scope.
 */
private val noDependencies = DependenciesBuilder { _, _, _ -> Unit }

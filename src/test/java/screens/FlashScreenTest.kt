/*
 * Renders single screens in a bare ComponentActivity inside a small NavHost. Route a is the start,
 * b hosts the content under test, and the template editor route is there only as a target. The
 * tests check which result buttons show for each pair of flash data and load state, and how the
 * template list opens an entry. They also check how the import handlers route a template text or a
 * file in MainActivity.
 */
package screens

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.feature.FlashData
import app.feature.ImportResultHandler
import app.feature.LoadState
import app.feature.LoadedData
import app.feature.PendingData
import app.feature.SettingsScreenContent
import app.webui.ComposeLambda
import app.webui.navigation.NavHandle
import app.webui2.MainActivity
import kotlinx.coroutines.MainScope
import model.ParsedLink
import nav.NavigationController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import viewmodels.ProcessState

@RunWith(RobolectricTestRunner::class)
class FlashScreenTest {
    private val activity = start(ComponentActivity::class.java)
    private val ui = ScreenUi()
    private lateinit var controller: NavHostController

    private fun show(content: @Composable (NavHandle) -> Unit) {
        activity.setContent {
            controller = rememberNavController()
            NavHost(controller, "a") {
                composable("a") {}
                composable("b") { content(NavHandle(NavigationController(controller))) }
                composable("template_editor_screen/{template}/{readOnly}") {}
            }
        }
        // The controller is assigned only during composition, so the UI has to settle before
        // navigate can use it.
        ui.idle()
        controller.navigate("b")
    }

    @Test
    fun resultButtonsShowOnlyInTheirStateAndGoBack() {
        val data = mutableStateOf<FlashData>(LoadedData(emptyList()))
        val state = mutableStateOf<Any?>(LoadState.FLASHING)
        show { SettingsScreenContent(data.value, MainScope(), it, state).invoke(S.UiComposer(currentComposer), 0) }
        // For each kind of data the buttons follow LoadState.entries in order, one per entry; an
        // empty string means no button, which listOf(button) - "" turns into an empty list.
        val byState = mapOf(LoadedData(emptyList()) to listOf("", "Reboot", "Back"), PendingData(null, null, false) to listOf("", "Retry", "Retry"))
        for ((flashIt, buttons) in byState) {
            data.value = flashIt
            for ((loadState, button) in LoadState.entries.zip(buttons)) {
                state.value = loadState
                // Only the candidate labels are kept, so each state is checked for exactly its
                // expected button and no other.
                assertEquals("$flashIt $loadState", listOf(button) - "", ui.texts().filter { it in byState.values.flatten() })
            }
        }
        // Retry and Back (NavigateAction 7, 6) go back.
        for (button in listOf("Retry", "Back")) {
            // The loop ends on the last load state with PendingData, so Retry is showing first;
            // resetting the data to LoadedData makes Back show for the next round.
            ui.click(button)
            assertEquals("a", controller.currentDestination?.route)
            controller.navigate("b")
            data.value = LoadedData(emptyList())
        }
    }

    @Test
    fun lazyListShowsTheTemplatesAndOpensOneReadOnlyUnlessLocal() {
        val state = ProcessState()
        // Only the second link has its last flag set, and the test expects that one to open with
        // readOnly false.
        state.entries.value = listOf(ParsedLink("a", "Shared", "from a repo", false), ParsedLink("b", "Mine", "local", true))
        show { LazyColumn { ComposeLambda(10, state, it).invoke(lazy.LazyListScope(this)) } }
        assertEquals(listOf("Shared", "from a repo", "Mine", "local"), ui.texts())
        ui.click("Mine")
        assertEquals("b", model.SourceParser.parse(controller.argument()!!)!!.id)
        assertEquals("false", controller.currentBackStackEntry!!.arguments!!.getString("readOnly"))
    }

    @Test
    fun importOpensATemplateOrTheFlashScreenWithTheFile() {
        val activity = start(MainActivity::class.java)
        val ui = ScreenUi()
        val controller = activity.navigator.controller
        val navigator = NavHandle(activity.navigator)
        // Text that does not parse as a template leaves the app on home_screen.
        ImportResultHandler(navigator, 0).invoke("not a template")
        assertEquals("home_screen", controller.currentDestination?.route)
        ImportResultHandler(navigator, 0).invoke("""{"id":"t1"}""")
        ui.idle()
        assertEquals("t1", model.SourceParser.parse(controller.argument()!!)!!.id)
        // The file does not exist; the test expects its URI to reach the flash screen's data
        // unchanged.
        val uri = Uri.parse("file:///nonexistent/m.zip")
        ImportResultHandler(navigator, 1).invoke(uri)
        ui.idle()
        assertEquals(LoadedData(listOf(uri)), controller.flashData())
    }
}

/*
 * Checks Compose and navigation pieces inside Robolectric activities and reads results from the
 * semantics tree after a one-second looper idle. The dialog test drives a NavHostController by
 * hand and watches which dialogs DialogDestinationHost shows as a hand-moved lifecycle owner
 * changes state. The other tests cover the empty-module panel's centring, text direction in mixed
 * left-to-right and right-to-left text, the names the JavaScript interfaces are registered under,
 * and string resources with and without a format argument.
 */
package app.webui2

import android.os.Looper
import android.view.*
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.*
import androidx.compose.ui.text.*
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.style.*
import androidx.compose.ui.unit.*
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavHostController
import androidx.navigation.compose.*
import androidx.navigation.createGraph
import com.garnolio.mmrl.webui.interfaces.*
import com.garnolio.mmrl.webui.model.ModId
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog.*
import screens.semanticsNodes
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppUiTest {
    private val activity = buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Every read first advances the main looper by one second so pending composition and dialog
     * work finishes. Nodes come from the given root, which defaults to the activity's decor view.
     */
    private fun nodes(v: View = activity.window.decorView): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return semanticsNodes(v)
    }
    /**
     * Joins a node's Text parts with comma and space; returns null when the node has no Text.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString()
    private fun texts(v: View = activity.window.decorView) = nodes(v).mapNotNull { it.text() }
    /**
     * The activity's texts are read only to idle the looper and are then discarded. The result is
     * the joined texts of dialogs still showing, or empty when none are.
     */
    private fun shown() = texts().let { getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }.joinToString() }

    @Test
    fun dialogDestinationsShowWhileStarted() {
        // The test moves this owner's state by hand, which lets dialog visibility be tied to
        // whether the owner is at least started.
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this) }
        owner.lifecycle.currentState = State.RESUMED
        val dialogs = DialogNavigator()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(dialogs)
            setLifecycleOwner(owner)
            setViewModelStore(activity.viewModelStore)
            // The graph starts at route a and has a dialog destination d that shows the text D.
            graph = createGraph("a") { composable("a") {}; dialog("d") { Text("D") } }
        }
        activity.setContent { DialogDestinationHost(dialogs) }
        // Navigating to d and popping straight back must leave no dialog showing and must move the
        // popped entry to DESTROYED.
        nav.navigate("d")
        val left = nav.currentBackStackEntry!!
        nav.popBackStack()
        assertEquals("", shown())
        assertEquals(State.DESTROYED, left.lifecycle.currentState)
        nav.navigate("d")
        assertEquals("D", shown())
        // CREATED is below STARTED, so the dialog hides; returning to RESUMED shows it again.
        owner.lifecycle.currentState = State.CREATED
        assertEquals("", shown())
        owner.lifecycle.currentState = State.RESUMED
        assertEquals("D", shown())
        // Back on the shown dialog pops d and leaves the controller on a.
        getLatestDialog().onBackPressed()
        assertEquals("", shown())
        assertEquals("a", nav.currentDestination?.route)
    }

    @Test
    fun emptyModuleListShowsPanel() {
        val main = buildActivity(MainActivity::class.java).setup().get()
        // With no modules present, module_screen shows the No information panel, and its centre
        // must sit within 1 px of the window's horizontal middle.
        main.navigator.controller.navigate("module_screen")
        val view = main.window.decorView
        val panel = nodes(view).single { it.text() == "No information" }
        assertEquals(view.width / 2f, panel.boundsInWindow.center.x, 1f)
    }

    @Test
    fun textDirectionAtOffsets() {
        // Measures at density 1 with a left-to-right default. The three escaped letters at offsets
        // 4 to 6 form a right-to-left run, so offset 1 inside abc resolves to Ltr and offset 5
        // resolves to Rtl.
        val measurer = TextMeasurer(createFontFamilyResolver(activity), Density(1f), LayoutDirection.Ltr)
        val mixed = measurer.measure("abc \u05d0\u05d1\u05d2 def")
        assertEquals(listOf(ResolvedTextDirection.Ltr, ResolvedTextDirection.Rtl), listOf(1, 5).map { mixed.textDirectionAt(it) })
        // Empty text has no characters to resolve, so offset 0 takes the style's forced Rtl
        // direction.
        assertEquals(ResolvedTextDirection.Rtl, measurer.measure("", TextStyle(textDirection = TextDirection.Rtl)).textDirectionAt(0))
    }

    @Test
    fun jsInterfacesAddedUnderTheirNames() {
        // The id my.mod is looked up as $my_mod for the module interface and as $my_modFile for
        // files: the dot becomes an underscore, and the file interface adds File.
        val id = ModId("my.mod")
        val wx = WXOptions(activity, WebView(activity), id)
        val webView = wx.webView
        C2.addInterface(webView, activity, id, FileInterface.Companion().factory())
        C2.addInterface(webView, activity, id, ModuleInterface.Companion().factory(wx, null, null))
        assertSame(id, (shadowOf(webView).getJavascriptInterface("\$my_modFile") as FileInterface).wx.modId)
        assertSame(wx, (shadowOf(webView).getJavascriptInterface("\$my_mod") as ModuleInterface).wx)
    }

    @Test
    fun stringResourceBothForms() {
        // One call takes no argument and one takes a format argument; both are read back in
        // composition order.
        activity.setContent { Text(stringResource(R.string.module_no_info)); Text(stringResource(R.string.module_action, "x")) }
        assertEquals(listOf("No information", "Action: x"), texts())
    }
}

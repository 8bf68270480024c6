/*
 * Exercises the navigation layer against a real NavHostController with two composable routes,
 * home_screen as the start and module_screen. The tests cover scope creation on a destination
 * holder, options passed through the dispatch lambdas and the back-press effect. They also cover
 * route resolution, primitive savers, result delivery between back stack entries and dialogs held
 * by a NavHandle. JUnit builds a new instance per test, so each test starts from a fresh
 * controller at home_screen.
 */
package nav

import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.dialog.answer
import app.garnolor.NavDestinationHolder
import app.state.PrimitiveSaver
import app.webui.navigation.DispatchLambda
import app.webui.navigation.NavBuilderHolder
import app.webui.navigation.NavHandle
import app.webui2.canResolveRoute
import app.webui2.canceledKey
import app.webui2.resultKey
import app.webui2.routeDirection
import app.webui2.showDialog
import app.webui2.showDialogSuspend
import deps.DependenciesBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nav.screens.NavDestinationSet
import nav.screens.ResultOriginDestination
import navresult.CheckResult
import navresult.Granted
import navresult.NavCallback
import navresult.NavListener
import navresult.NotGranted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import result.ResultRecipient
import transitions.VisibilityScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.navOptions

@RunWith(RobolectricTestRunner::class)
class NavControllerTest {
    /**
     * The Compose navigator must be registered and the view model store set before the graph is
     * assigned. The composable destinations need that navigator, and the controller refuses a new
     * store once a graph has filled its back stack.
     */
    private val navController = NavHostController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        setViewModelStore(ViewModelStore())
        graph = createGraph("home_screen", "root") {
            composable("home_screen") {}
            composable("module_screen") {}
        }
    }
    private val controller = NavigationController(navController)

    @Test
    fun createScopeAndCanGoBack() {
        // The transition throws if read, so this test also shows that createScope does not read
        // it.
        val visibility = object : VisibilityScope { override val transition get() = error("unused") }
        val holder = NavDestinationHolder(
            NavDestinationSet.homeDestination, BackStackEntry(navController.currentBackStackEntry!!), controller, visibility,
            DependenciesBuilder { _, _, _ -> Unit },
        )
        val handle = holder.createScope()
        assertSame(controller, handle.navController)
        // The lazy value is the destination's navigation arguments.
        assertSame(Unit, (holder.lazyValue as Lazy<*>).value)
        // At the start destination there is nothing to pop; one navigate makes the back stack two
        // deep.
        assertFalse(handle.canGoBack())
        controller.navigate("module_screen", null)
        assertTrue(handle.canGoBack())
    }

    @Test
    fun navigateOptions() {
        val block = object : (Any?) -> Any? {
            override fun invoke(p1: Any?): Any {
                (p1 as NavBuilderHolder).builder.launchSingleTop = true
                return Unit
            }
        }
        val builder = NavOptionsBuilder()
        DispatchLambda(0, block).invoke(builder)
        assertTrue(builder.launchSingleTop)
        // The same block through C3.CallbackLambda reaches the controller's options.
        controller.navigate("module_screen", navOptions { C3.CallbackLambda(0, block).invoke(this) })
        // The block sets launchSingleTop, so this second navigate reuses the module_screen entry
        // on top instead of stacking another, leaving home_screen directly below.
        controller.navigate("module_screen", navOptions { C3.CallbackLambda(0, block).invoke(this) })
        assertEquals("home_screen", navController.previousBackStackEntry!!.destination.route)
    }

    @Test
    fun controllerEffect() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The controller needs its lifecycle owner before the dispatcher; its back callback
        // becomes enabled once the stack can pop.
        navController.setLifecycleOwner(activity)
        navController.setOnBackPressedDispatcher(activity.onBackPressedDispatcher)
        controller.navigate("module_screen", null)
        assertTrue(activity.onBackPressedDispatcher.hasEnabledCallbacks())
        // Once the effect is disposed, back presses no longer reach the controller.
        (DispatchLambda(12, controller).invoke(DisposableEffectScope()) as DisposableEffectResult).dispose()
        assertFalse(activity.onBackPressedDispatcher.hasEnabledCallbacks())
    }

    @Test
    fun routes() {
        assertTrue(navController.canResolveRoute(routeDirection("home_screen")))
        assertFalse(navController.canResolveRoute(routeDirection("module_screen")))
        assertEquals("module_screen", routeDirection("module_screen").route)
    }

    @Test
    fun primitiveSaver() {
        val bundle = Bundle()
        val booleans = PrimitiveSaver.BOOLEAN_SAVER
        val strings = PrimitiveSaver.STRING_SAVER
        booleans.putValue(bundle, "on", true)
        // A null value put under a key makes restore give null for it; unwrap reads the string
        // form, where an empty string gives null for a boolean.
        booleans.putValue(bundle, "unset", null)
        strings.putValue(bundle, "text", "a b")
        assertEquals(true, booleans.restore("on", bundle))
        assertNull(booleans.restore("unset", bundle))
        assertEquals("a b", strings.restore("text", bundle))
        assertEquals(false, booleans.unwrap("false"))
        assertNull(booleans.unwrap(""))
        assertEquals("a b", strings.unwrap("a b"))
    }

    @Test
    fun results() {
        val home = navController.currentBackStackEntry!!
        val origin = ResultOriginDestination::class
        val results = mutableListOf<Any>()
        // The listener watches the home entry for results from ResultOriginDestination and appends
        // each delivered one to results.
        val listener = NavListener(1, ResultRecipient(home, origin), mutableStateOf({ result: CheckResult -> results.add(result) }))
        home.savedStateHandle[resultKey(origin)] = true
        // The first resume delivers the stored true as Granted; the second adds nothing, as the
        // final count of two shows, so a stored result is handed over once.
        listener.onStateChanged(home, Lifecycle.Event.ON_RESUME)
        listener.onStateChanged(home, Lifecycle.Event.ON_RESUME)
        // The origin counts as canceled from its creation until it sets a result.
        controller.navigate("module_screen", null)
        NavListener(0, NavCallback(controller, origin), null).onStateChanged(home, Lifecycle.Event.ON_CREATE)
        listener.onStateChanged(home, Lifecycle.Event.ON_RESUME)
        assertEquals(2, results.size)
        assertEquals(true, (results[0] as Granted).value)
        assertTrue(results[1] is NotGranted)
    }

    @Test
    fun dialogs() {
        // On the immediate main dispatcher, launch runs the call at once up to its first
        // suspension, so the dialog is already visible when the job is cancelled or checked.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        val handle = NavHandle(scope)
        handle.showDialog("title", "text")
        assertEquals("text", handle.shown.value?.message)
        // Cancelling a call that waits on a visible dialog dismisses it.
        scope.launch { handle.showDialogSuspend("title", "text") }.cancel()
        assertFalse(handle.isVisible)
        var answer: Boolean? = null
        scope.launch { answer = handle.showDialogSuspend("title", "text", buttonText = "yes") }
        assertTrue(handle.isVisible)
        handle.answer(true)
        // Idling the main looper runs any work still queued for the waiting call before its answer
        // is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, answer)
    }
}

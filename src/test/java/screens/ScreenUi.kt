package screens

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import androidx.test.platform.app.InstrumentationRegistry
import app.feature.FlashData
import common.KsudCommand
import kotlinx.coroutines.awaitCancellation
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

// Starts an activity whose infinite animations (a popup's position poll, a spinner) wait, as Compose's
// test rule has them: else the looper never goes idle once a popup shows. In touch mode, as a
// finger works a phone: else a text field that leaves takes the focus back as it goes.
@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T {
    WindowRecomposerPolicy.setFactory {
        it.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        })
    }
    InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
    return Robolectric.buildActivity(type, intent).setup().get()
}

// Reads and works the screen (every window) once the main looper and background work have run.
class ScreenUi {
    fun idle() = repeat(5) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        Thread.sleep(50)
    }

    // Every window's views: a popup menu is a window of its own.
    private fun nodes(): List<SemanticsNode> =
        ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").flatMap { semanticsNodes(it) }

    private fun labels(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun texts() = idle().let { nodes().flatMap { labels(it) } }

    // A disabled control takes no tap, as on a phone.
    fun click(label: String) {
        idle()
        nodes().filter { label in labels(it) }.firstNotNullOf { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
            .config.takeIf { SemanticsProperties.Disabled !in it }?.get(SemanticsActions.OnClick)?.action?.invoke()
        idle()
    }

    fun type(text: String) {
        idle()
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle()
    }
}

// view and the views under it.
fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

// The placed semantics nodes of the Compose views under view (a lazy list keeps unplaced nodes it could reuse).
fun semanticsNodes(view: View): List<SemanticsNode> =
    views(view).filterIsInstance<RootForTest>().flatMap { root -> root.semanticsOwner.getAllSemanticsNodes(false).filter { it.layoutInfo.isPlaced } }

private val standIn = File(KsudCommand.binaryPath())

// Points the daemon at a copy of its stand-in in folder, which then keeps its templates, modules and images.
fun daemon(folder: File) = File(folder, "ksud").also {
    standIn.copyTo(it).setExecutable(true)
    System.setProperty("ksud", it.path)
}

// The current destination's (first) route argument.
fun NavController.argument() = currentBackStackEntry!!.let { it.arguments!!.getString(Regex("\\{(\\w+)}").find(it.destination.route!!)!!.groupValues[1]) }

fun NavController.flashData() = FlashData.parse(argument()!!)

package screens8

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import app.feature.FlashData
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Reads and works an activity's screen once the main looper and background work have run.
class Screens8Ui(private val activity: Activity) {
    fun idle() = repeat(5) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        Thread.sleep(50)
    }

    private fun nodes(view: View = activity.window.decorView): List<SemanticsNode> =
        (if (view is RootForTest) all(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) } else emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun labels(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun texts() = idle().let { nodes().flatMap { labels(it) } }

    fun click(label: String) {
        idle()
        nodes().filter { label in labels(it) }.firstNotNullOf { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!()
        idle()
    }

    fun type(text: String) {
        idle()
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle()
    }
}

// The current destination's (first) route argument.
fun NavController.argument() = currentBackStackEntry!!.let { it.arguments!!.getString(Regex("\\{(\\w+)}").find(it.destination.route!!)!!.groupValues[1]) }

fun NavController.flashData() = FlashData.parse(argument()!!)

/*
 * Runs Compose content inside a Robolectric activity and reads results back from the semantics
 * tree. show sets the content on a fresh activity and drains the main looper, and nodes and texts
 * then read what was composed. The first test composes six ScaffoldContent variants and a snackbar
 * host, clicks every click action and shows a snackbar. The second checks where each
 * SelectionPathDrawer variant places a 40 by 20 item. The third attaches the test's own
 * HandwritingNode and checks its measure padding and placement, and that a stylus drag starts
 * handwriting once but not again after the node gains focus.
 */
package app

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.*
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.*
import androidx.compose.ui.layout.*
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.*
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.feature.ComposeLambdaHolder
import app.text.HandwritingNode
import app.text.SelectionPathDrawer
import app.webui.actions.ScaffoldContent
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import layout.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pointer.*
import S.UiComposer
import screens.semanticsNodes
import java.time.Duration
import androidx.compose.material3.SnackbarHostState

/**
 * Robolectric's setup() creates, starts and resumes the activity before the content is set. Idling
 * afterwards lets the first composition and layout run, so callers can read semantics as soon as
 * this returns.
 */
internal fun show(content: @Composable () -> Unit): ComponentActivity {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent(content = content)
    idle()
    return activity
}

/**
 * Runs every task already queued on the paused Robolectric main looper; delayed tasks that are not
 * yet due stay queued.
 */
internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

internal fun nodes(activity: ComponentActivity) = semanticsNodes(activity.window.decorView)

/**
 * A node without a Text property contributes nothing, because the missing list becomes empty; the
 * strings keep semantics-node order.
 */
internal fun texts(activity: ComponentActivity) =
    nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

@RunWith(RobolectricTestRunner::class)
class ComposeUiTest {
    @Test
    fun buttonsAndSnackbarHost() {
        val clicked = mutableListOf<Int>()
        val host = SnackbarHostState()
        val activity = show {
            Column {
                // Each variant's click lambda records its own index, so the click order below can
                // be compared with 0..5. The composable lambdas are called directly, with the
                // current composer wrapped in UiComposer and changed flags of 0.
                for (kind in 0..5) ScaffoldContent({ clicked.add(kind) }, kind).invoke(UiComposer(currentComposer), 0)
                ComposeLambdaHolder(host, 3).invoke(UiComposer(currentComposer), 0)
            }
        }
        // Variant 5 carries the same Cancel label as variant 0, so the full ordered list, not just
        // the set of labels, shows that each variant was composed exactly once.
        assertEquals(listOf("Cancel", "Confirm", "Close", "Done", "OK", "Cancel"), texts(activity))
        // Fires every OnClick action in tree order; the !! expects each click action to carry a
        // lambda.
        nodes(activity).mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }.forEach { it.action!!() }
        assertEquals((0..5).toList(), clicked)
        // showSnackbar suspends until the snackbar is dismissed, so it runs in its own coroutine.
        // Advancing the looper by one second lets the snackbar text compose before the last text
        // is read.
        MainScope().launch { host.showSnackbar("Saved") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Saved", texts(activity).last())
    }

    @Test
    fun selectionPathDrawerPlacesTheItem() {
        // One slot per variant, filled by onPlaced with the 1dp box's position inside its own 100
        // by 100 Layout.
        val at = arrayOfNulls<Offset>(3)
        show {
            Column {
                for (variant in 0..2) Layout({ Box(Modifier.size(1.dp).onPlaced { at[variant] = it.positionInParent() }) }) { measurables, _ ->
                    val item = MeasuredItem(measurables[0].measure(Constraints.fixed(40, 20)))
                    // Variant 1 uses the three-argument constructor with 100 on either side of the
                    // item. Variants 0 and 2 pass offsets 6 and 8 along with the variant number.
                    val drawer = if (variant == 1) SelectionPathDrawer(100, item, 100) else SelectionPathDrawer(item, 6, 8, variant)
                    layout(100, 100) { drawer.invoke(PlacementHelper(this)) }
                }
            }
        }
        // Variant 0 lands at (-6,-8) and variant 2 at (6,8), so the variant flips the sign of the
        // offsets. Variant 1 lands at (30,40), which equals (100-40)/2 and (100-20)/2, the item
        // centred in 100 by 100.
        assertEquals(listOf(Offset(-6f, -8f), Offset(30f, 40f), Offset(6f, 8f)), at.toList())
    }

    /**
     * Hands the test's own HandwritingNode to the layout, so the test can call the very instance
     * Compose attached. The constant hash and type-only equality make any two Attach elements
     * equal, so recomposition keeps the node and update has nothing to do.
     */
    private class Attach(val node: HandwritingNode) : ModifierNodeElement<HandwritingNode>() {
        override fun create() = node
        override fun update(node: HandwritingNode) {}
        override fun hashCode() = 0
        override fun equals(other: Any?) = other is Attach
    }

    @Test
    fun handwritingNode() {
        var started = 0
        val node = HandwritingNode { started++; true }
        var side = IntArray(2)
        var seen = Constraints()
        var result: MeasureResult? = null
        val at = arrayOfNulls<Offset>(2)
        show {
            // Converts 10dp and 40dp to pixels at the test density, inside composition where
            // LocalDensity is available; h and v below are these two values.
            with(LocalDensity.current) { side = intArrayOf(10.dp.roundToPx(), 40.dp.roundToPx()) }
            // The outer box measures through node.measure with constraints from
            // ComposeShapesTest.constraints(400, 400) and keeps the result.
            // propagateMinConstraints passes the min constraints on to the inner Layout, which
            // records what it receives and always reports 300 by 300.
            Box(Modifier.onPlaced { at[0] = it.positionInRoot() }.then(Attach(node)).layout { measurable, _ ->
                node.measure(MeasureContext(this), MeasurableItem(measurable), ComposeShapesTest.constraints(400, 400)).result.also { result = it }
            }, propagateMinConstraints = true) { Layout(Modifier.onPlaced { at[1] = it.positionInRoot() }) { _, c -> seen = c; layout(300, 300) {} } }
        }
        val (h, v) = side
        // The node widens the incoming constraints by h on each side horizontally and by v
        // vertically. If h were 10, the child would see a minimum width of 20 and a maximum of
        // 420.
        assertEquals(Constraints(2 * h, 400 + 2 * h, 2 * v, 400 + 2 * v), seen)
        // The node's own size is the child's 300 minus the same padding, for example 280 wide when
        // h is 10.
        assertEquals(listOf(300 - 2 * h, 300 - 2 * v), listOf(result!!.width, result!!.height))
        // The child is placed h to the left of and v above the node's origin, so it overhangs the
        // node by the padding.
        assertEquals(Offset(-h.toFloat(), -v.toFloat()), at[1]!! - at[0]!!)

        val bounds = ComposeShapesTest.intSize(100, 100)
        var time = 0L
        // Sends one stylus change at (x,5) whose previous position is (5,5), with the previous
        // pressed state set to wasPressed, on the Initial pass within 100 by 100 bounds. Time
        // advances 10 ms per event, and the looper is idled so any posted work runs.
        fun stylus(x: Float, pressed: Boolean, wasPressed: Boolean) {
            val change = PointerInputChange(PointerId(1), time, Offset(x, 5f), pressed, time, Offset(5f, 5f), wasPressed, false, type = PointerType.Stylus)
            node.onPointerEvent(PointerEventData(PointerEvent(listOf(change))), PointerPass.Initial, bounds)
            time += 10
            idle()
        }
        // A press at 5 followed by a held move to 60 travels 55 px, and that drag must start
        // handwriting exactly once.
        stylus(5f, true, false)
        stylus(60f, true, true)
        assertEquals(1, started)

        // A stub focus state that reports focused; isFocused shows that the node keeps the flag.
        node.onFocusEvent(object : FocusState {
            override val isFocused = true
            override val hasFocus = true
            override val isCaptured = false
        })
        assertTrue(node.isFocused)
        // With focus held, lifting the stylus and dragging again from 5 to 60 leaves the count at
        // 1.
        stylus(60f, false, true)
        stylus(5f, true, false)
        stylus(60f, true, true)
        assertEquals(1, started)
    }
}

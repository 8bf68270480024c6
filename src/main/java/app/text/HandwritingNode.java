/*
 * Modifier node that widens a text field's touch area for stylus handwriting and tracks its focus.
 * Layout measures the child with extra room on each side, then reports and places it as if that
 * padding were absent. Pointer events and cancellation go to a suspending pointer node built
 * around a handler that receives this node. Focus events only refresh isFocused.
 */
package app.text;

import layout.MeasurableItem;
import layout.MeasureOutcome;
import layout.MeasureContext;
import layout.MeasuredItem;

import nodes.DelegatingModifierNode;
import nodes.PointerInputNode;
import nodes.LayoutModifier;

import units.ConstraintUtils;

import androidx.compose.ui.focus.FocusState;
import focus.FocusEventNode;

import pointer.SuspendingPointerNode;
import pointer.PointerEventData;
import pointer.PointerEvents;
import pointer.PointerPass;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.text.handwriting.StylusHandwritingKt;

public final class HandwritingNode extends DelegatingModifierNode implements LayoutModifier, PointerInputNode, FocusEventNode {
    public boolean isFocused;
    public Function0 callback;
    public final SuspendingPointerNode delegate;

    /**
     * The pointer node is registered as a delegate so the node system treats it as part of this
     * node; the field keeps it for direct forwarding.
     */
    public HandwritingNode(Function0 callback) {
        this.callback = callback;
        HandwritingPointerHandler handler = new HandwritingPointerHandler(this, null);
        PointerEventData emptyEvent = PointerEvents.EMPTY;
        SuspendingPointerNode pointerNode = new SuspendingPointerNode(handler, null, null);
        this.addDelegate(pointerNode);
        this.delegate = pointerNode;
    }

    @Override
    public final void cancelPointerInput() {
        this.delegate.cancelPointerInput();
    }

    @Override
    public final MeasureOutcome measure(MeasureContext context, MeasurableItem measurable, long constraints) {
        // Both offsets are converted to whole pixels through the measure context, and each is
        // doubled because the padding applies on both sides.
        int verticalPx = context.toPixels(StylusHandwritingKt.getHandwritingBoundsVerticalOffset());
        int horizontalPx = context.toPixels(StylusHandwritingKt.getHandwritingBoundsHorizontalOffset());
        int horizontalTotal = horizontalPx * 2;
        int verticalTotal = verticalPx * 2;
        // measure with room for the extra touch bounds, then report the size without it
        MeasuredItem item = measurable.measure(ConstraintUtils.offset(horizontalTotal, verticalTotal, constraints));
        int height = item.height - verticalTotal;
        int width = item.width - horizontalTotal;
        // Example: with horizontalPx 8, verticalPx 4 and a child measured at 116x58, the reported
        // size is 100x50, and variant 0 places the child at (-8, -4), so it overhangs equally on
        // each side.
        SelectionPathDrawer placement = new SelectionPathDrawer(item, horizontalPx, verticalPx, 0);
        return context.layout(width, height, MapsKt.emptyMap(), placement);
    }

    @Override
    public final void onPointerEvent(PointerEventData event, PointerPass pass, long bounds) {
        this.delegate.onPointerEvent(event, pass, bounds);
    }

    @Override
    public final void onFocusEvent(FocusState focusInfo) {
        // Only the latest focus state is kept; no callback runs here.
        this.isFocused = focusInfo.isFocused();
    }
}

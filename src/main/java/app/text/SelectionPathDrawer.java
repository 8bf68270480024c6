/*
 * One callback class with four bodies, picked by variant. Variants 0 to 2 place a measured child
 * inside a placement scope: shifted back by the offsets, centred in a box of offsetX by offsetY,
 * or placed at the offsets. Any other variant treats the offsets as start and end text indices,
 * builds the selection path for that range in a paragraph slice and adds it to the target path
 * held in value. Every body returns Unit.
 */
package app.text;

import layout.PlacementHelper;
import layout.MeasuredItem;

import paragraphs.ParagraphSlice;
import paragraphs.TextParagraph;

import lines.LineLayout;

import kotlin.Unit;
import androidx.compose.ui.util.InlineClassHelperKt;

import android.graphics.Matrix;
import android.graphics.Path;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import graphics.PathWrapper;

import kotlin.math.MathKt;

import geometry.Offsets;

public final class SelectionPathDrawer extends Lambda<Object> implements Function1<Object, Object> {
    // selects which callback body runs
    public final int variant;
    public final Object value;
    public final int offsetY;
    public final int offsetX;

    /**
     * This constructor always selects variant 1, so offsetX and offsetY act as the width and
     * height of the box the item is centred in.
     */
    public SelectionPathDrawer(int offsetX, MeasuredItem item, int offsetY) {
        super(1);
        this.variant = 1;
        this.offsetX = offsetX;
        this.value = item;
        this.offsetY = offsetY;
    }

    public SelectionPathDrawer(Object value, int offsetX, int offsetY, int variant) {
        super(1);
        this.variant = variant;
        this.value = value;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.variant) {
            case 0: {
                PlacementHelper placementScope = (PlacementHelper) object;
                // Negative offsets undo the padding added while measuring, keeping the child's
                // content at the reported origin.
                PlacementHelper.place(placementScope, (MeasuredItem) this.value, -this.offsetX, -this.offsetY);
                return Unit.INSTANCE;
            }
            case 1: {
                PlacementHelper placementScope = (PlacementHelper) object;
                MeasuredItem item = (MeasuredItem) this.value;
                int width = item.width;
                // Example: a box width of 100 and an item width of 60 give x = 20; an item wider
                // than the box gets a negative x and overhangs both sides evenly.
                int x = MathKt.roundToInt((this.offsetX - width) / 2.0F);
                int height = item.height;
                PlacementHelper.place(placementScope, item, x, MathKt.roundToInt((this.offsetY - height) / 2.0F));
                return Unit.INSTANCE;
            }
            case 2:
                PlacementHelper.place((PlacementHelper) object, (MeasuredItem) this.value, this.offsetX, this.offsetY);
                return Unit.INSTANCE;
            default: {
                ParagraphSlice slice = (ParagraphSlice) object;
                TextParagraph paragraph = slice.paragraph;
                // Indices are converted from positions in the whole text to positions local to
                // this paragraph before they are checked.
                int start = slice.toLocalIndex(this.offsetX);
                int end = slice.toLocalIndex(this.offsetY);
                CharSequence text = paragraph.text;
                // Rejects a negative start, a start after the end, or an end past the paragraph
                // text; an empty range where start equals end passes.
                if (start < 0 || start > end || end > text.length()) {
                    String message = "start(" + start + ") or end(" + end + ") is out of range [0.." + text.length()
                            + "], or start > end!";
                    throw new IllegalArgumentException(message.toString());
                }
                Path path = new Path();
                LineLayout lineLayout = paragraph.lineLayout;
                lineLayout.platformLayout.getSelectionPath(start, end, path);
                int topPadding = lineLayout.topPadding;
                // Shifts the path down by the layout's top padding; the shift is skipped when the
                // padding is zero or the path is empty.
                if (topPadding != 0 && !path.isEmpty()) {
                    path.offset(0.0F, topPadding);
                }
                // Moves the paragraph-local path down to the slice's top so it lines up with the
                // other paragraphs in the shared target path.
                long offset = InlineClassHelperKt.packFloats(0.0F, slice.top);
                Matrix matrix = new Matrix();
                matrix.setTranslate(Offsets.x(offset), Offsets.y(offset));
                path.transform(matrix);
                PathWrapper target = (PathWrapper) this.value;
                float dx = Offsets.x(0L);
                float dy = Offsets.y(0L);
                target.path.addPath(path, dx, dy);
                return Unit.INSTANCE;
            }
        }
    }
}

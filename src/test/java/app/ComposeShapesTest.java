/*
 * Robolectric tests with native graphics for corner sizes and for a paragraph slice's selection
 * path. Two static helpers build packed Constraints and IntSize values.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Path;
import android.graphics.RectF;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.IntSizeKt;

import app.text.SelectionPathDrawer;
import app.ui.shape.AbsoluteCornerSize;
import app.ui.shape.PercentCornerSize;
import graphics.PathWrapper;
import lines.LineLayout;
import paragraphs.ParagraphSlice;
import paragraphs.TextParagraph;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposeShapesTest {
    // Packed values for the Kotlin tests, which cannot build them as longs.
    static long constraints(int maxWidth, int maxHeight) {
        // Both minimums are zero, so only the maximum width and height constrain.
        return ConstraintsKt.Constraints(0, maxWidth, 0, maxHeight);
    }

    static long intSize(int width, int height) {
        return IntSizeKt.IntSize(width, height);
    }

    @Test
    public void cornerSizes() {
        // Density 2 with font scale 1, so one dp is two pixels.
        Y0.DpDensity density = new Y0.DpDensity(DensityKt.Density(2f, 1f));
        AbsoluteCornerSize absolute = new AbsoluteCornerSize(4f);
        // An absolute size ignores the shape's size: 4 dp gives 8 pixels for both 10 by 10 and 300
        // by 50.
        assertEquals(8f, absolute.toPixels(SizeKt.Size(10f, 10f), density), 0f);
        assertEquals(8f, absolute.toPixels(SizeKt.Size(300f, 50f), density), 0f);
        assertEquals(absolute, new AbsoluteCornerSize(4f));
        assertNotEquals(absolute, new AbsoluteCornerSize(5f));

        long size = SizeKt.Size(200f, 80f);
        // Percent sizes use the shorter side: 25 percent of 80 is 20, and 100 percent is the full
        // 80.
        assertEquals(20f, new PercentCornerSize(25f).toPixels(size, density), 0f);
        assertEquals(0f, new PercentCornerSize(0f).toPixels(size, density), 0f);
        assertEquals(80f, new PercentCornerSize(100f).toPixels(size, density), 0f);
        // Only percents from 0 to 100 are accepted, so -1 and 100.5 both throw.
        assertThrows(IllegalArgumentException.class, () -> new PercentCornerSize(-1f));
        assertThrows(IllegalArgumentException.class, () -> new PercentCornerSize(100.5f));
        assertEquals(new PercentCornerSize(25f), new PercentCornerSize(25f));
        // Equality tells positive zero from negative zero.
        assertNotEquals(new PercentCornerSize(0f), new PercentCornerSize(-0f));
    }

    @Test
    public void selectionPathOfAParagraphSlice() {
        String text = "first line\nsecond line";
        // A layout 400 pixels wide, which the newline splits into at least two lines.
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), new TextPaint(), 400).build();
        // The slice covers offsets 100 to 122 of the whole text, so a selection from 111 to 117
        // means 11 to 17 within the layout.
        ParagraphSlice slice = new ParagraphSlice(new TextParagraph(text, new LineLayout(layout, 4)), 100, 122, 30f);
        PathWrapper target = new PathWrapper(new Path());
        new SelectionPathDrawer(target, 111, 117, 3).invoke(slice);

        Path expected = new Path();
        layout.getSelectionPath(11, 17, expected);
        RectF want = new RectF();
        expected.computeBounds(want, true);
        RectF got = new RectF();
        target.path.computeBounds(got, true);
        // The drawn bounds must equal the layout's own selection bounds moved down 34 pixels.
        want.offset(0f, 34f);
        assertEquals(want, got);

        // A start that lies after the end is rejected.
        assertThrows(IllegalArgumentException.class, () -> new SelectionPathDrawer(target, 117, 111, 3).invoke(slice));
        // This slice spans offsets 0 to 20 over a five-character paragraph, so selecting 0 to 10
        // reaches past the text and throws.
        ParagraphSlice tooShort = new ParagraphSlice(new TextParagraph("short", new LineLayout(layout, 0)), 0, 20, 0f);
        assertThrows(IllegalArgumentException.class, () -> new SelectionPathDrawer(target, 0, 10, 3).invoke(tooShort));
    }
}

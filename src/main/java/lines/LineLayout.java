package lines;

import android.text.Layout;

// Compose's TextLayout (internal to compose-ui-text): the platform layout and its top padding.
public final class LineLayout {
    public final Layout platformLayout;
    public final int topPadding;

    public LineLayout(Layout platformLayout, int topPadding) {
        this.platformLayout = platformLayout;
        this.topPadding = topPadding;
    }
}

package C2;

import androidx.core.graphics.Insets;

// State of one web UI screen: the system bars' insets the page is told about.
public final class WebUiController {
    public Insets insets = Insets.NONE;
}

package A1;

import C2.WebUiController;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

// Keeps the system bars' insets in the controller as the view gets them.
public final class ViewCallback implements OnApplyWindowInsetsListener {
    private final WebUiController controller;

    public ViewCallback(WebUiController controller) {
        this.controller = controller;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        this.controller.insets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        return insets;
    }
}

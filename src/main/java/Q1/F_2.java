package Q1;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;

/**
 * Hands on to the real navigation controller, which the host creates.
 */
public class F_2 {
    public final NavHostController controller;

    public F_2(NavHostController controller) {
        this.controller = controller;
    }

    // The real popBackStack(route, inclusive, saveState) also dispatches the destination change.
    public final boolean s(String route, boolean inclusive, boolean saveState) {
        return controller.popBackStack(route, inclusive, saveState);
    }

    // The change was already dispatched inside s.
    public final void b() {
    }

    public final void p(String route, NavOptions options) {
        controller.navigate(route, options);
    }

    public final boolean q() {
        return controller.getPreviousBackStackEntry() != null;
    }
}

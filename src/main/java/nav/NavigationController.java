package nav;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;

/**
 * The host's navigation controller, as the destination scopes hold it: hands on to the real one,
 * which the host creates.
 */
public final class NavigationController {
    public final NavHostController controller;

    public NavigationController(NavHostController controller) {
        this.controller = controller;
    }

    // The real popBackStack(route, inclusive, saveState) also dispatches the destination change.
    public final boolean popBackStack(String route, boolean inclusive, boolean saveState) {
        return controller.popBackStack(route, inclusive, saveState);
    }

    // The change was already dispatched inside popBackStack.
    public final void dispatchOnDestinationChanged() {
    }

    public final void navigate(String route, NavOptions options) {
        controller.navigate(route, options);
    }

    public final boolean hasPreviousBackStackEntry() {
        return controller.getPreviousBackStackEntry() != null;
    }
}

package nav;

import androidx.navigation.NavHostController;

/**
 * The host's navigation controller, as the destination scopes hold it.
 */
public final class NavigationController extends Q1.F_2 {
    public NavigationController(NavHostController controller) {
        super(controller);
    }
}

package navresult;

import nav.NavigationController;

import kotlin.reflect.KClass;

/**
 * Sends a destination's result back to the previous back stack entry.
 */
public final class NavCallback {
    public final NavigationController navController;
    public final KClass originClass;

    public NavCallback(NavigationController navController, KClass originClass) {
        this.navController = navController;
        this.originClass = originClass;
    }
}

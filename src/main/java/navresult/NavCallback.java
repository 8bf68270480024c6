package navresult;

import Q1.F_2;

import kotlin.reflect.KClass;

/**
 * Sends a destination's result back to the previous back stack entry.
 */
public final class NavCallback {
    public final F_2 navController;
    public final KClass originClass;

    public NavCallback(F_2 navController, KClass originClass) {
        this.navController = navController;
        this.originClass = originClass;
    }
}

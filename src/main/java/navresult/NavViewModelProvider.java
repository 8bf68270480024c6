package navresult;

import kotlin.reflect.KClass;

import navcore.NavBackStackEntry;

/**
 * Receives on its back stack entry the result that the origin destination sends back.
 */
public class NavViewModelProvider {
    public final NavBackStackEntry entry;
    public final KClass originClass;

    public NavViewModelProvider(NavBackStackEntry entry, KClass originClass) {
        this.entry = entry;
        this.originClass = originClass;
    }
}

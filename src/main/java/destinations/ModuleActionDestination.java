package destinations;

import android.net.Uri;

import F3.Direction;

/**
 * The screen that runs a module's action script.
 */
public final class ModuleActionDestination {
    public static Direction invoke(String moduleId) {
        String route = "execute_module_action_screen/" + Uri.encode(moduleId);
        return () -> route;
    }
}

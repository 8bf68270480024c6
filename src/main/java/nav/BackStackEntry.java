/*
 * Holds one navigation library back stack entry in a public field.
 */
package nav;

import androidx.navigation.NavBackStackEntry;

public final class BackStackEntry {
    public final NavBackStackEntry entry;

    public BackStackEntry(NavBackStackEntry entry) {
        this.entry = entry;
    }
}

/*
 * Builds a result receiver straight from a library back stack entry, wrapping that entry with a
 * lifecycle dispatcher first.
 */
package result;

import androidx.navigation.NavBackStackEntry;

import kotlin.reflect.KClass;

import navresult.NavViewModelProvider;

public final class ResultRecipient extends NavViewModelProvider {
    public ResultRecipient(NavBackStackEntry entry, KClass originClass) {
        super(new navcore.NavBackStackEntry(entry), originClass);
    }
}

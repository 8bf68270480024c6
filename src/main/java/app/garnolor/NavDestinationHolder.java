/*
 * Scope object handed to a navigation destination. It keeps the owning destination, its back-stack
 * entry and the navigation controller, and makes navigation handles from that controller.
 */
package app.garnolor;

import app.webui2.WebUiTask;

import app.webui.navigation.NavHandle;

import destinations.Destination;

import nav.NavigationController;
import nav.BackStackEntry;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

import transitions.VisibilityScope;
import transitions.DestinationScope;

import deps.DependenciesBuilder;

public final class NavDestinationHolder implements DestinationScope {
    public final BackStackEntry backStackEntry;
    public final Destination owner;
    public final Object lazyValue;
    public final NavigationController navController;

    /**
     * The entry, controller, visibility scope and dependency builder are null-checked, but the
     * owner is not, so it may be null.
     */
    public NavDestinationHolder(Destination owner, BackStackEntry navBackStackEntry, NavigationController navController, VisibilityScope animatedVisibilityScope, DependenciesBuilder dependenciesContainerBuilder) {
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "animatedVisibilityScope");
        Intrinsics.checkNotNullParameter(dependenciesContainerBuilder, "dependenciesContainerBuilder");
        // Created with LazyThreadSafetyMode.NONE, so the value is computed on first access without
        // locking and must only be read from a single thread.
        this.lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new WebUiTask(2, this));
        this.owner = owner;
        this.backStackEntry = navBackStackEntry;
        this.navController = navController;
    }

    /**
     * Each call wraps the stored controller in a new NavHandle; handles are not cached.
     */
    public final NavHandle createScope() {
        NavigationController controller = this.navController;
        Intrinsics.checkNotNullParameter(controller, "<this>");
        return new NavHandle(controller);
    }
}

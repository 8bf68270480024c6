/*
 * Wraps a navigation library back stack entry and, when constructed, builds a Dispatcher over that
 * entry's lifecycle. addCallback registers an observer straight on that lifecycle, so the observer
 * receives the entry's lifecycle events.
 */
package navcore;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * A back stack entry with its lifecycle, on which result observers are added.
 */
public final class NavBackStackEntry {
    public final androidx.navigation.NavBackStackEntry entry;
    public final Dispatcher dispatcher;

    public NavBackStackEntry(androidx.navigation.NavBackStackEntry entry) {
        this.entry = entry;
        this.dispatcher = new Dispatcher(entry.getLifecycle());
    }

    public static final class Dispatcher {
        public final Lifecycle lifecycle;

        public Dispatcher(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        public void addCallback(LifecycleEventObserver observer) {
            // An androidx lifecycle also brings a newly added observer up to the current state by
            // sending it the events it missed.
            lifecycle.addObserver(observer);
        }
    }
}

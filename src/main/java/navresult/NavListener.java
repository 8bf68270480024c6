/*
 * Reacts to lifecycle events according to kind, and casts first and second to match it. Any kind
 * other than 0 takes the resume branch. Both the canceled flag and the result live in a saved
 * state handle under keys built from the origin class. The sending side writes to the previous
 * entry, and the receiving side reads from its own entry.
 */
package navresult;

import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import app.webui2.AppUtilsKt;

import kotlin.jvm.functions.Function1;

/**
 * Lifecycle observers of results: kind 0 (NavCallback, its entry) marks the result canceled on the
 * previous entry when the destination is created, until a result is set; kind 1
 * (NavViewModelProvider, state of the listener) hands a waiting result to the listener on resume.
 */
public final class NavListener implements LifecycleEventObserver {
    public final int kind;
    public final Object first;
    public final Object second;

    public NavListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 0: {
                // Only ON_CREATE matters here; every other event is ignored.
                if (event != Lifecycle.Event.ON_CREATE) {
                    break;
                }
                NavCallback callback = (NavCallback) first;
                NavBackStackEntry previous = callback.navController.controller.getPreviousBackStackEntry();
                // With no previous entry, as on the root destination, nothing is marked.
                if (previous != null) {
                    previous.getSavedStateHandle().set(AppUtilsKt.canceledKey(callback.originClass), true);
                }
                break;
            }
            default: {
                // Results are checked on every resume, so a result waiting on the entry is
                // delivered when the screen comes back to the front.
                if (event != Lifecycle.Event.ON_RESUME) {
                    break;
                }
                NavViewModelProvider recipient = (NavViewModelProvider) first;
                SavedStateHandle saved = recipient.entry.entry.getSavedStateHandle();
                String resultKey = AppUtilsKt.resultKey(recipient.originClass);
                // The listener is read from the State on each resume, so the most recent lambda is
                // the one called.
                Function1 listener = (Function1) ((State) second).getValue();
                // remove reads the flag and clears it in one step. The flag wins over a stored
                // result only when it equals true. Any other value, including null when the key is
                // absent, falls through to the result check.
                if (Boolean.TRUE.equals(saved.remove(AppUtilsKt.canceledKey(recipient.originClass)))) {
                    listener.invoke(new NotGranted());
                } else if (saved.contains(resultKey)) {
                    // The result is removed as it is delivered, so a second resume does not
                    // deliver it again. A key that is present with a null value still yields
                    // Granted(null).
                    listener.invoke(new Granted(saved.remove(resultKey)));
                }
            }
        }
    }
}

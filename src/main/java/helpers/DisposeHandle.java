package helpers;

import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;

import navcore.NavBackStackEntry;

import navresult.NavViewModelProvider;

/**
 * What a disposable effect undoes: kinds 1 and 2 remove a result observer from a back stack
 * entry, kind 7 unregisters a broadcast receiver.
 */
public final class DisposeHandle implements DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object target;

    public DisposeHandle(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 1:
                ((NavBackStackEntry) owner).dispatcher.lifecycle.removeObserver((LifecycleObserver) target);
                break;
            case 2:
                ((NavViewModelProvider) owner).entry.dispatcher.lifecycle.removeObserver((LifecycleObserver) target);
                break;
            default:
                ((Context) owner).unregisterReceiver((BroadcastReceiver) target);
        }
    }
}

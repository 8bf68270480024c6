package app.webui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * kotlinx.coroutines.sync.MutexImpl: who holds the lock (NO_OWNER_MARKER while free), behind
 * OWNER_UPDATER; release(owner) = unlock(owner).
 */
public final class OwnerState extends ReleaseTask {
    public static final AtomicReferenceFieldUpdater<OwnerState, Object> OWNER_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(OwnerState.class, Object.class, "owner");

    private volatile Object owner = OwnerMarkers.NO_OWNER_MARKER;

    public void release(Object owner) {
        OWNER_UPDATER.set(this, OwnerMarkers.NO_OWNER_MARKER);
        run();
    }
}

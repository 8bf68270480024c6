package app.webui;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

// Clears the owner and releases the state when a resumed waiter is cancelled.
public final class OwnerReleaseHandler implements Function3<Object, Object, Object, Object> {
    public final ReleasableContinuation continuation;
    public final OwnerState owner;

    public OwnerReleaseHandler(OwnerState ownerState, ReleasableContinuation releasableContinuation) {
        this.owner = ownerState;
        this.continuation = releasableContinuation;
    }

    @Override // Function3
    public final Object invoke(Object cause, Object value, Object context) {
        OwnerState.OWNER_UPDATER.set(this.owner, null);
        this.owner.release(null);
        return Unit.INSTANCE;
    }
}

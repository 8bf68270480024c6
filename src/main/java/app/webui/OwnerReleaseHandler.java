package app.webui;

import kotlin.Unit;

import functions.TriFunction;

// Clears the owner and releases the state when a resumed waiter is cancelled.
public final class OwnerReleaseHandler implements TriFunction {
    public final ReleasableContinuation continuation;
    public final OwnerState owner;

    public OwnerReleaseHandler(OwnerState ownerState, ReleasableContinuation releasableContinuation) {
        this.owner = ownerState;
        this.continuation = releasableContinuation;
    }

    @Override // functions.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        OwnerState.OWNER_UPDATER.set(this.owner, null);
        this.owner.release(null);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Wraps a CancellableDelegate and passes context, resumption, completion, cancellation and child
 * dispatch straight to it. It also clears the OwnerState's owner slot through OWNER_UPDATER on
 * each path where it resumes. attemptSuspend clears the slot only when tryResume returns a token,
 * and it registers an OwnerReleaseHandler that clears the slot and releases the owner if the
 * resumed call is later cancelled. launch clears the slot first, then dispatches with a handler
 * that releases the owner on cancellation.
 */
package app.webui;

import symbols.Symbol;

import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function3;

import jobs.CancellableDelegate;
import jobs.OwnerAware;
import jobs.SuspendTarget;

import dispatch.ChildJob;

// Forwards to a delegate and clears the owner whenever the delegate is resumed.
public final class ReleasableContinuation implements SuspendTarget, OwnerAware {
    public final CancellableDelegate delegate;
    public final OwnerState owner;

    public ReleasableContinuation(OwnerState ownerState, CancellableDelegate cancellableDelegate) {
        this.owner = ownerState;
        this.delegate = cancellableDelegate;
    }

    @Override
    public final void dispatchChild(ChildJob childJob, int i) {
        this.delegate.dispatchChild(childJob, i);
    }

    @Override
    public final Symbol attemptSuspend(Object obj, Function3 onCancellation) {
        Unit unit = (Unit) obj;
        OwnerState ownerState = this.owner;
        CancellableDelegate cancellableDelegate = this.delegate;
        // The handler refers back to this wrapper and to the same owner, so a later cancellation
        // can free the owner.
        OwnerReleaseHandler ownerReleaseHandler = new OwnerReleaseHandler(ownerState, this);
        Symbol tryResume = cancellableDelegate.tryResume(unit, ownerReleaseHandler);
        // A non-null token means the delegate took the resume, and only then is the owner slot
        // cleared; a null leaves it as it was.
        if (tryResume != null) {
            OwnerState.OWNER_UPDATER.set(ownerState, null);
        }
        return tryResume;
    }

    @Override
    public final void launch(Object obj, Function3 onCancellation) {
        Unit unit = Unit.INSTANCE;
        // The slot is cleared before dispatch, so code resumed by this dispatch starts with no
        // owner recorded.
        OwnerState.OWNER_UPDATER.set(this.owner, null);
        ComposeLambda composeLambda = new ComposeLambda(0, this.owner, this);
        // Dispatch uses the delegate's own mode. On cancellation, ResumeHandler kind 1 passes the
        // cause to ComposeLambda kind 0, which releases this owner.
        this.delegate.dispatch(unit, this.delegate.mode, new ResumeHandler(1, composeLambda));
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }

    @Override
    public final void completeWith(Object obj) {
        this.delegate.completeWith(obj);
    }

    @Override
    public final boolean cancel(Throwable th) {
        return this.delegate.cancel(th);
    }
}

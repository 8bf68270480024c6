package jobs;

import kotlin.coroutines.CoroutineContext;
import dispatch.ChildJob;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Waiter;
import symbols.Symbol;

// kotlinx.coroutines.CancellableContinuationImpl: hands on to the real continuation it wraps.
public final class CancellableDelegate {
    // MODE_CANCELLABLE, the mode resume keeps.
    public final int mode = 1;
    public final CoroutineContext context;
    private final CancellableContinuation<Object> cont;
    private Object token;

    public CancellableDelegate(CancellableContinuation<Object> cont) {
        this.cont = cont;
        this.context = cont.getContext();
    }

    public void dispatchChild(ChildJob segment, int index) {
        ((Waiter) this.cont).invokeOnCancellation(segment, index);
    }

    public Symbol tryResume(kotlin.Unit value, Function3 onCancellation) {
        this.token = this.cont.tryResume(value, null, handler(value, onCancellation));
        return this.token == null ? null : new Symbol(0, "RESUME_TOKEN");
    }

    public void dispatch(kotlin.Unit value, int mode, Function3 onCancellation) {
        this.cont.resume(value, handler(value, onCancellation));
    }

    public void resumeWith(Object result) {
        this.cont.resumeWith(result);
    }

    // The token is the one the last tryResume got.
    public void completeWith(Object token) {
        this.cont.completeResume(this.token);
    }

    public boolean cancel(Throwable cause) {
        return this.cont.cancel(cause);
    }

    // The files' onCancellation takes (cause, value, context); kotlinx.coroutines 1.7 calls it with the cause.
    private Function1<Throwable, kotlin.Unit> handler(Object value, Function3 onCancellation) {
        return cause -> {
            onCancellation.invoke(cause, value, this.context);
            return kotlin.Unit.INSTANCE;
        };
    }
}

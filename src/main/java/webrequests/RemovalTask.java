package webrequests;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

// The delayed resume a HandlerContext posts: resumes the waiting coroutine.
public final class RemovalTask implements Runnable {
    private final CancellableContinuation<Unit> continuation;

    public RemovalTask(CancellableContinuation<Unit> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run() {
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}

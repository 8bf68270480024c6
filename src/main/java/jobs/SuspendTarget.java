package jobs;

import coroutines.CoroutineContext;
import functions.TriFunction;
import symbols.Symbol;

/**
 * kotlinx.coroutines.CancellableContinuation: attemptSuspend = tryResume, launch = resume (both with
 * onCancellation), completeWith = completeResume.
 */
public interface SuspendTarget {
    Symbol attemptSuspend(Object value, TriFunction onCancellation);

    void launch(Object value, TriFunction onCancellation);

    CoroutineContext getContext();

    void resumeWith(Object result);

    void completeWith(Object token);

    boolean cancel(Throwable cause);
}

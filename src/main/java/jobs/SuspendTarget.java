package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import symbols.Symbol;

/**
 * kotlinx.coroutines.CancellableContinuation: attemptSuspend = tryResume, launch = resume (both with
 * onCancellation), completeWith = completeResume.
 */
public interface SuspendTarget {
    Symbol attemptSuspend(Object value, Function3 onCancellation);

    void launch(Object value, Function3 onCancellation);

    CoroutineContext getContext();

    void resumeWith(Object result);

    void completeWith(Object token);

    boolean cancel(Throwable cause);
}

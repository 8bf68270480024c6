/*
 * Resumes SuspendResultState once with a success and once with a failure. Each Result must reach
 * the completion continuation unchanged, and the completion simply stores the last Result in
 * completed.
 */
package app.feature;

import static org.junit.Assert.*;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import kotlin.coroutines.Continuation;

public class SuspendResultStateTest {
    private Object completed;

    /**
     * The completion runs in an empty context and keeps only the raw Result object it is resumed
     * with.
     */
    private final Continuation completion = new Continuation() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            completed = result;
        }
    };

    @Test
    public void resumingRunsRunAndHandsItsResultOn() {
        new SuspendResultState(completion).resumeWith("done");
        assertEquals("done", completed);
        IllegalStateException failure = new IllegalStateException();
        // createFailure wraps the exception, and throwOnFailure must rethrow that exact instance,
        // not a copy.
        new SuspendResultState(completion).resumeWith(ResultKt.createFailure(failure));
        assertSame(failure, assertThrows(IllegalStateException.class, () -> ResultKt.throwOnFailure(completed)));
    }
}

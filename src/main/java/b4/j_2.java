package b4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

// kotlin.coroutines.jvm.internal.SuspendLambda: i = create with its arguments swapped, k = invokeSuspend.
public abstract class j_2 extends SuspendLambda implements Z3.c_2 {
    public j_2(int arity, Z3.c_2 completion) {
        super(arity, completion);
    }

    public abstract Z3.c_2 i(Z3.c_2 completion, Object value);

    public abstract Object k(Object result);

    // launch hands in its own continuation and scope; i gets them under the files' types.
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return i(completion instanceof continuations.Resumable ? (Z3.c_2) completion : new Completion(completion),
                value instanceof CoroutineScope ? new x4.c_2((CoroutineScope) value) : value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return k(result);
    }

    private static final class Completion implements continuations.Resumable {
        private final Continuation<Object> target;

        Completion(Continuation<Object> target) {
            this.target = target;
        }

        @Override
        public CoroutineContext getContext() {
            return this.target.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            this.target.resumeWith(result);
        }
    }
}

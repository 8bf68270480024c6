package b4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// kotlin.coroutines.jvm.internal.ContinuationImpl (k = invokeSuspend).
public abstract class c_2 extends ContinuationImpl implements Z3.c_2 {
    public c_2(Z3.c_2 completion) {
        super(completion);
    }

    public abstract Object k(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return k(result);
    }
}

package tasks;

import continuations.Resumable;

// kotlin.coroutines.jvm.internal.SuspendLambda under other names: create (arguments swapped), runStep = invokeSuspend.
public abstract class SuspendTask extends b4.j_2 implements Resumable {
    public SuspendTask(int arity, Resumable completion) {
        super(arity, completion);
    }

    public abstract Resumable create(Resumable completion, Object value);

    public abstract Object runStep(Object result);

    @Override
    public final Z3.c_2 i(Z3.c_2 completion, Object value) {
        return create((Resumable) completion, value);
    }

    @Override
    public final Object k(Object result) {
        return runStep(result);
    }
}

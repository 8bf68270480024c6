/*
 * Calls fetchTemplates on the target process state as a one-step suspend body. invoke copies it
 * through create with the new continuation, then runs invokeSuspend, which calls fetchTemplates as
 * a plain call and returns Unit without ever suspending.
 */
package screens;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Coroutine body that reads the template list again.
public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final viewmodels.ProcessState target;

    public RefreshCoroutine(viewmodels.ProcessState target, Continuation completion) {
        super(2, completion);
        this.target = target;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy shares target, so every run refreshes the same state.
        return new RefreshCoroutine(this.target, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result argument is not examined before the call.
        viewmodels.TemplateItemKt.fetchTemplates(this.target);
        return kotlin.Unit.INSTANCE;
    }
}

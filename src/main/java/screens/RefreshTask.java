/*
 * Calls refresh on the app list view model as a one-step suspend body that never returns the
 * suspended marker. The class is open, and ReloadTask extends it without changes.
 */
package screens;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Coroutine body that loads the app list again (the list's own refresh).
public class RefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final viewmodels.AppListViewModel target;

    public RefreshTask(viewmodels.AppListViewModel target, Continuation completion) {
        super(2, completion);
        this.target = target;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshTask) this.create(p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create always builds this class, so invoke on a ReloadTask still runs a RefreshTask copy
        // with the same target.
        return new RefreshTask(this.target, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // refresh is called as a plain function, so the body finishes in one step.
        this.target.refresh();
        return kotlin.Unit.INSTANCE;
    }
}

package screens;

import kotlin.jvm.functions.Function2;

// Coroutine body that loads the app list again (the list's own refresh).
public class RefreshTask extends b4.j_2 implements Function2<Object, Object, Object> {
    public final viewmodels.AppListViewModel target;

    public RefreshTask(viewmodels.AppListViewModel target, Z3.c_2 completion) {
        super(2, completion);
        this.target = target;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshTask) this.i((Z3.c_2) p2, p1)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Z3.c_2 i(Z3.c_2 completion, Object value) {
        return new RefreshTask(this.target, completion);
    }

    @Override
    public final Object k(Object result) {
        this.target.refresh();
        return kotlin.Unit.INSTANCE;
    }
}

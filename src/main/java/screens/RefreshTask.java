package screens;

// Coroutine body that loads the app list again (the list's own refresh).
public class RefreshTask extends b4.j_2 implements i4.e_2 {
    public final viewmodels.AppListViewModel target;

    public RefreshTask(viewmodels.AppListViewModel target, Z3.c_2 completion) {
        super(2, completion);
        this.target = target;
    }

    @Override // i4.e_2
    public final Object h(Object p1, Object p2) {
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

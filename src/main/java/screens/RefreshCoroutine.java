package screens;

import kotlin.jvm.functions.Function2;

// Coroutine body that reads the template list again.
public final class RefreshCoroutine extends b4.j_2 implements Function2<Object, Object, Object> {
    public final viewmodels.ProcessState target;

    public RefreshCoroutine(viewmodels.ProcessState target, Z3.c_2 completion) {
        super(2, completion);
        this.target = target;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshCoroutine) this.i((Z3.c_2) p2, p1)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Z3.c_2 i(Z3.c_2 completion, Object value) {
        return new RefreshCoroutine(this.target, completion);
    }

    @Override
    public final Object k(Object result) {
        viewmodels.TemplateItemKt.fetchTemplates(this.target);
        return kotlin.Unit.INSTANCE;
    }
}

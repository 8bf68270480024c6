package screens;

import android.content.Context;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import widgets.ContentLoader;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that loads the loader's content, stepping as MessageTask does.
 */
public final class LoaderTask extends b4.j_2 implements Function2<Object, Object, Object> {
    public final ContentLoader loader;
    public final Context context;
    private boolean started;

    public LoaderTask(ContentLoader loader, Context context, Z3.c_2 completion) {
        super(2, completion);
        this.loader = loader;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoaderTask) this.i((Z3.c_2) p2, p1)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Z3.c_2 i(Z3.c_2 completion, Object value) {
        return new LoaderTask(this.loader, this.context, completion);
    }

    @Override
    public final Object k(Object result) {
        U4.A_2.L(result);
        if (!this.started) {
            this.started = true;
            Object step = this.loader.load(this.context, this);
            if (step == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return step;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

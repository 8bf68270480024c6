/*
 * Runs loader.load(context) as a two-step suspend body. invoke builds a fresh copy through create
 * and starts it with Unit. The first step calls load with this body as its continuation and
 * returns the suspended marker if load suspends. When resumed, started is already set, so the body
 * just finishes with Unit.
 */
package screens;

import android.content.Context;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import widgets.ContentLoader;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that loads the loader's content, stepping as MessageTask does.
 */
public final class LoaderTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentLoader loader;
    public final Context context;
    /**
     * started belongs to each instance. Since create makes a new instance, each invoke calls load
     * at most once.
     */
    private boolean started;

    public LoaderTask(ContentLoader loader, Context context, Continuation completion) {
        super(2, completion);
        this.loader = loader;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoaderTask) this.create(p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoaderTask(this.loader, this.context, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in on resume is rethrown here, before any step runs.
        kotlin.ResultKt.throwOnFailure(result);
        if (!this.started) {
            this.started = true;
            Object step = this.loader.load(this.context, this);
            if (step == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return step;
            }
        }
        // Reached both when load finishes at once and after resuming; any value load returned is
        // discarded.
        return kotlin.Unit.INSTANCE;
    }
}

package handlers;

import android.os.Handler;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

// kotlinx.coroutines.android.HandlerContext: dispatches through the real dispatcher over handler.
public final class HandlerContext extends CoroutineDispatcher {
    public final Handler handler;
    private final CoroutineDispatcher dispatcher;

    public HandlerContext(Handler handler) {
        this.handler = handler;
        this.dispatcher = HandlerDispatcherKt.from(handler);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.dispatcher.dispatch(context, block);
    }
}

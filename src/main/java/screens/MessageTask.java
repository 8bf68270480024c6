package screens;

import androidx.compose.material3.SnackbarDuration;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.material3.SnackbarHostState;

/**
 * Coroutine body that shows the built text on the snackbar. The first step starts showSnackbar with
 * this body as its continuation; if it suspends, the step after it gets its result.
 */
public class MessageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StringBuilder text;
    public final SnackbarHostState host;
    private boolean started;

    public MessageTask(StringBuilder text, SnackbarHostState host, Continuation completion) {
        super(2, completion);
        this.text = text;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MessageTask) this.create(p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MessageTask(this.text, this.host, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (!this.started) {
            this.started = true;
            Object step = this.host.showSnackbar(this.text.toString(), null, false, SnackbarDuration.Short, this);
            if (step == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return step;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

package screens;

import androidx.compose.material3.SnackbarDuration;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that shows the built text on the snackbar. The first step starts showSnackbar with
 * this body as its continuation; if it suspends, the step after it gets its result.
 */
public class MessageTask extends b4.j_2 implements Function2<Object, Object, Object> {
    public final StringBuilder text;
    public final O.u3_2 host;
    private boolean started;

    public MessageTask(StringBuilder text, O.u3_2 host, Z3.c_2 completion) {
        super(2, completion);
        this.text = text;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MessageTask) this.i((Z3.c_2) p2, p1)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Z3.c_2 i(Z3.c_2 completion, Object value) {
        return new MessageTask(this.text, this.host, completion);
    }

    @Override
    public final Object k(Object result) {
        U4.A_2.L(result);
        if (!this.started) {
            this.started = true;
            Object step = this.host.state.showSnackbar(this.text.toString(), null, false, SnackbarDuration.Short, this);
            if (step == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return step;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

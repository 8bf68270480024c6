package C2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

// Does nothing: a dialog's cancel when cancelling only closes it. Only kind 1 is built.
public final class PlainAction implements Function0<Object> {
    public PlainAction(int kind) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

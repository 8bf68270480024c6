package C2;

import kotlin.Unit;

import i4.NoArgFunction;

// Does nothing: a dialog's cancel when cancelling only closes it. Only kind 1 is built.
public final class PlainAction implements NoArgFunction {
    public PlainAction(int kind) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

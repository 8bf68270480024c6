package coroutines;

import kotlin.jvm.functions.Function2;

// kotlin.coroutines.CoroutineContext: hands every call on to the real context it wraps.
public final class CoroutineContext implements kotlin.coroutines.CoroutineContext {
    private final kotlin.coroutines.CoroutineContext context;

    public CoroutineContext(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return this.context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return this.context.fold(initial, operation);
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
        return this.context.plus(other);
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
        return this.context.minusKey(key);
    }
}

package helpers;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key of a lazy list item at an index: the key function applied to the item there.
 */
public final class LambdaWrapper implements Function1<Integer, Object> {
    public final Function1 key;
    public final List items;

    public LambdaWrapper(int kind, Function1 key, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Integer index) {
        return key.invoke(items.get(index));
    }
}

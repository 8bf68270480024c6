package i4;

import kotlin.jvm.functions.Function2;

// kotlin.jvm.functions.Function2 (h = invoke).
public interface e_2 extends Function2<Object, Object, Object> {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}

package i4;

import kotlin.jvm.functions.Function2;

// kotlin.jvm.functions.Function2.
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}

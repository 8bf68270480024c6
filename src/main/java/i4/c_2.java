package i4;

import kotlin.jvm.functions.Function1;

// kotlin.jvm.functions.Function1.
public interface c_2 extends Function1<Object, Object> {
}

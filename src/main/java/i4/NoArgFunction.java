package i4;

import kotlin.jvm.functions.Function0;

// kotlin.jvm.functions.Function0.
public interface NoArgFunction extends Function0<Object> {
}

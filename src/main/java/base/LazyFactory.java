package base;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

// kotlin.LazyKt.lazy(mode, initializer).
public final class LazyFactory {
    public static Object create(ThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
    }
}

package functions;

import kotlin.jvm.functions.Function0;

// kotlin.jvm.functions.Function0<Boolean>.
public interface ResultProducer extends Function0<Boolean> {
}

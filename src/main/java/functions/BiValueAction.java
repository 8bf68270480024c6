package functions;

import kotlin.jvm.functions.Function2;

// kotlin.jvm.functions.Function2.
public interface BiValueAction extends Function2<Object, Object, Object> {
}

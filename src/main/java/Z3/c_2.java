package Z3;

import kotlin.coroutines.Continuation;

// kotlin.coroutines.Continuation.
public interface c_2 extends Continuation<Object> {
}

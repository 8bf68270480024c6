package s4;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

// The same launch as v.p.
public final class Launchers {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return v.p(scope, context, block, mask);
    }
}

package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

// The same launch as s4.v.p.
public final class Coroutines {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return s4.v.p(scope, context, block, mask);
    }
}

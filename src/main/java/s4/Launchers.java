/*
 * Launches a coroutine in the given scope with default start. Bit 1 of mask swaps the passed
 * context for the empty context, and the other bits are ignored.
 */
package s4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// kotlinx.coroutines.BuildersKt.launch without the start argument (mask bit 1: default context).
public final class Launchers {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // With mask 1 the context argument is ignored even when it is not empty; with mask 0 it is
        // used as given.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}

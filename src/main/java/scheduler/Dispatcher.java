/*
 * A coroutine dispatcher that hands every block, along with its unchanged context, to the shared
 * Default dispatcher.
 */
package scheduler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// kotlinx.coroutines.scheduling.DefaultScheduler: dispatches through Dispatchers.Default.
public final class Dispatcher extends CoroutineDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The default dispatcher is fetched on each call, not cached in a field.
        Dispatchers.getDefault().dispatch(context, block);
    }
}

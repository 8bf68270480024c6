package x4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * kotlinx.coroutines.internal.ContextScope: a scope over the context of a real CoroutineScope (e.g.
 * rememberCoroutineScope()), under every name the files give a scope.
 */
public final class c_2 implements dispatch.Scope, TaskScope, coroutines.TaskScope {
    private final CoroutineContext context;

    public c_2(CoroutineScope scope) {
        this.context = scope.getCoroutineContext();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }
}

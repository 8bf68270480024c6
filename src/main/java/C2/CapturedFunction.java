package C2;

import androidx.compose.runtime.State;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * The page's assets loader: tries each route whose prefix starts the request path, in order, with
 * the rest of the path, and answers with the first response given. Only kind 0 is built.
 */
public final class CapturedFunction implements Function1<Object, Object> {
    public final State routes;

    public CapturedFunction(int kind, State routes) {
        this.routes = routes;
    }

    @Override
    public Object invoke(Object value) {
        String path = (String) value;
        for (Object route : (List) this.routes.getValue()) {
            Pair pair = (Pair) route;
            String prefix = (String) pair.getFirst();
            if (path.startsWith(prefix)) {
                Object response = ((Function1) pair.getSecond()).invoke(path.substring(prefix.length()));
                if (response != null) {
                    return response;
                }
            }
        }
        return null;
    }
}

package common;

import app.feature.SuspendResultState;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.coroutines.Continuation;
import okhttp3.OkHttpClient;

public final class ModuleScreenContent {
    public static Client client() {
        return Client.INSTANCE;
    }

    // The module menu's icon: Icons.Filled.MoreVert.
    public static ImageVector icon() {
        return a.MenuIcons.moreVert();
    }

    /**
     * Suspend fun run(...), as far as its continuation SuspendResultState needs it: a resumed call
     * (sign bit of label set) clears the bit, rethrows a failure and returns the value resumed with.
     */
    public static Object run(Object a, Object b, Object c, Object d, Object e, Object f, Object g,
            Object h, Object i, Object j, Object k, Object l, Object m, Continuation completion) {
        SuspendResultState state = (SuspendResultState) completion;
        state.label &= Integer.MAX_VALUE;
        kotlin.ResultKt.throwOnFailure(state.result);
        return state.result;
    }

    // Holder of the app's one OkHttp client.
    public static final class Client {
        static final Client INSTANCE = new Client();

        private final OkHttpClient client = new OkHttpClient();

        public OkHttpClient get() {
            return this.client;
        }
    }
}

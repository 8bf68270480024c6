/*
 * Presents a DispatchLambda of kind 3 over a root SuFile as a plain Function1 that maps a request
 * path to that handler's answer.
 */
package C3;

import app.webui.navigation.DispatchLambda;

import kotlin.jvm.functions.Function1;

import com.topjohnwu.superuser.io.SuFile;

// Serves the files under a root directory (DispatchLambda 3).
public final class FileManager implements Function1<Object, Object> {
    private final DispatchLambda handler;

    public FileManager(SuFile root) {
        // The handler is built once here, so every request reuses the same handler and root.
        this.handler = new DispatchLambda(3, root);
    }

    @Override
    public Object invoke(Object path) {
        return this.handler.invoke(path);
    }
}

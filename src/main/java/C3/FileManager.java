package C3;

import app.webui.navigation.DispatchLambda;

import kotlin.jvm.functions.Function1;

import t2.d_2;

// Serves the files under a root directory (DispatchLambda 3).
public final class FileManager implements Function1<Object, Object> {
    private final DispatchLambda handler;

    public FileManager(d_2 root) {
        this.handler = new DispatchLambda(3, root);
    }

    @Override
    public Object invoke(Object path) {
        return this.handler.invoke(path);
    }
}

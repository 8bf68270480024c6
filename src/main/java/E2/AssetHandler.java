/*
 * Presents a DispatchLambda of kind 2 over the AssetManager as a plain Function1 that maps a
 * request path to that handler's answer.
 */
package E2;

import android.content.res.AssetManager;

import app.webui.navigation.DispatchLambda;

import kotlin.jvm.functions.Function1;

// Serves the app's assets (DispatchLambda 2).
public final class AssetHandler implements Function1<Object, Object> {
    private final DispatchLambda handler;

    public AssetHandler(AssetManager assets) {
        // The handler is built once here, so every request reuses the same AssetManager.
        this.handler = new DispatchLambda(2, assets);
    }

    @Override
    public Object invoke(Object path) {
        return this.handler.invoke(path);
    }
}

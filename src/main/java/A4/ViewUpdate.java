package A4;

import H2.WebUiOptions;

import android.content.Context;

import app.webui.ComposeLambda;

import kotlin.jvm.functions.Function1;

// The WebView's update block: ComposeLambda of the same kind (3 sets the view up and loads the page).
public final class ViewUpdate implements Function1<Object, Object> {
    private final ComposeLambda update;

    public ViewUpdate(int kind, WebUiOptions options, Context context) {
        this.update = new ComposeLambda(kind, options, context);
    }

    @Override
    public Object invoke(Object view) {
        return this.update.invoke(view);
    }
}

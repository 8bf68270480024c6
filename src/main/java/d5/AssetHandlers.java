package d5;

import E2.AssetHandler;

import H2.WebUiOptions;

import androidx.compose.runtime.Composer;
import S.UiComposer;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class AssetHandlers {
    // A handler for the app's assets, made once per place in the composition.
    public static AssetHandler remember(WebUiOptions options, UiComposer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object handler = composer.rememberedValue();
        if (handler == Composer.Companion.getEmpty()) {
            handler = new AssetHandler(context.getAssets());
            composer.updateRememberedValue(handler);
        }
        return (AssetHandler) handler;
    }
}

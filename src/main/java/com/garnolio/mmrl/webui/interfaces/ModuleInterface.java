/*
 * Gives a module's page a JavaScript object named "$<sanitized id>" that reports dark mode and
 * controls the system bars. setLightStatusBars and fullScreen post their work to the WebView,
 * where statusLambda and toggleLambda reach the window through bars(). The page's context must be
 * an Activity for either window call to work.
 */
package com.garnolio.mmrl.webui.interfaces;

import C2.WebUiController;

import F2.InterfaceFactory;

import H2.WebUiOptions;

import kotlin.Unit;

import android.app.Activity;
import android.content.res.Configuration;
import android.webkit.JavascriptInterface;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * The module's own object in the page, "$<sanitized id>": dark mode, light status bars, full
 * screen. Window changes run on the main thread.
 */
public final class ModuleInterface extends WebUIInterface {
    public static final Companion Companion = new Companion();

    public ModuleInterface(WXOptions wx, WebUiController controller, WebUiOptions options) {
        super(wx);
    }

    @Override
    public String getName() {
        return "$" + this.wx.modId.getSanitizedId();
    }

    @JavascriptInterface
    public boolean isDarkMode() {
        // With uiMode 0x21 (night yes, normal type), masking with 0x30 leaves 0x20, which equals
        // UI_MODE_NIGHT_YES, so the result is true; 0x11 leaves 0x10 and gives false.
        return (this.wx.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    @JavascriptInterface
    public void setLightStatusBars(boolean light) {
        this.wx.webView.post(new ModuleInterfaceSupplier(this, light, 1)::invoke);
    }

    @JavascriptInterface
    public void fullScreen(boolean enabled) {
        this.wx.webView.post(new ModuleInterfaceSupplier(this, enabled, 0)::invoke);
    }

    private WindowInsetsControllerCompat bars() {
        // The cast throws ClassCastException when the context is not an Activity.
        Activity activity = (Activity) this.wx.context;
        return WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
    }

    // Hides the system bars, or shows them again.
    public static Object toggleLambda(ModuleInterface module, boolean enabled) {
        if (enabled) {
            // systemBars covers both the status bar and the navigation bar.
            module.bars().hide(WindowInsetsCompat.Type.systemBars());
        } else {
            module.bars().show(WindowInsetsCompat.Type.systemBars());
        }
        return Unit.INSTANCE;
    }

    public static Object statusLambda(ModuleInterface module, boolean light) {
        // true asks for dark icons suited to a light status bar background; false asks for light
        // icons.
        module.bars().setAppearanceLightStatusBars(light);
        return Unit.INSTANCE;
    }

    public static final class Companion {
        public InterfaceFactory factory(WXOptions wx, WebUiController controller, WebUiOptions options) {
            // The args and types arrays line up with the three-parameter constructor, in the same
            // order.
            return new InterfaceFactory(ModuleInterface.class, new Object[]{wx, controller, options}, new Class[]{WXOptions.class, WebUiController.class, WebUiOptions.class});
        }
    }
}

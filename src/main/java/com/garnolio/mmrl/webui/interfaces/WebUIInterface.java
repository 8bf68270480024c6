package com.garnolio.mmrl.webui.interfaces;

import kotlin.Unit;

import app.webui.actions.MenuActionLambda;

/**
 * Base of the objects a module's page reaches as JavaScript globals, each under its name.
 */
public abstract class WebUIInterface {
    public final WXOptions wx;
    public final WebUIConsole console = new WebUIConsole(this);

    protected WebUIInterface(WXOptions wx) {
        this.wx = wx;
    }

    public abstract String getName();

    // Runs the script in the page, on the main thread (interface calls come on another).
    protected final void runJs(String script) {
        this.wx.webView.post(new MenuActionLambda(11, this, script)::invoke);
    }

    public static Object evaluateJs(WebUIInterface webUi, String script) {
        webUi.wx.webView.evaluateJavascript(script, null);
        return Unit.INSTANCE;
    }
}

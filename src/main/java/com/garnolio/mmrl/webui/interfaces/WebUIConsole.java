package com.garnolio.mmrl.webui.interfaces;

import kotlin.Unit;

import org.json.JSONObject;

// The page's console as an interface writes to it.
public final class WebUIConsole {
    public final WebUIInterface webUi;

    public WebUIConsole(WebUIInterface webUi) {
        this.webUi = webUi;
    }

    // console.error(message) in the page.
    public static Object error(WebUIConsole console, String message) {
        console.webUi.runJs("console.error(" + JSONObject.quote(message) + ")");
        return Unit.INSTANCE;
    }
}

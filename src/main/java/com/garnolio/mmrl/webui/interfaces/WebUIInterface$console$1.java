package com.garnolio.mmrl.webui.interfaces;

import kotlin.Unit;

import org.json.JSONObject;

// The page's console as an interface writes to it.
public final class WebUIInterface$console$1 {
    public final WebUIInterface webUi;

    public WebUIInterface$console$1(WebUIInterface webUi) {
        this.webUi = webUi;
    }

    // console.error(message) in the page.
    public static Object a(WebUIInterface$console$1 console, String message) {
        console.webUi.runJs("console.error(" + JSONObject.quote(message) + ")");
        return Unit.INSTANCE;
    }
}

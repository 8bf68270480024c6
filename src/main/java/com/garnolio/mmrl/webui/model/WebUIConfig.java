package com.garnolio.mmrl.webui.model;

import com.squareup.moshi.Json;

/**
 * A module's webroot/config.json; keys it lacks keep these defaults.
 */
public final class WebUIConfig {
    @Json(name = "require")
    public WebUIConfigRequire require = new WebUIConfigRequire();
    // Back goes back in the page's history when there is some.
    @Json(name = "backHandler")
    public boolean backHandler = true;
    // Leaving the page asks to confirm first.
    @Json(name = "exitConfirm")
    public boolean exitConfirm;
}

/*
 * When "version" is absent, Moshi keeps the default: required 0, with no support text or link.
 */
package com.garnolio.mmrl.webui.model;

import com.squareup.moshi.Json;

// The config's "require" section.
public final class WebUIConfigRequire {
    @Json(name = "version")
    public WebUIConfigRequireVersion version = new WebUIConfigRequireVersion(0, null, null);
}

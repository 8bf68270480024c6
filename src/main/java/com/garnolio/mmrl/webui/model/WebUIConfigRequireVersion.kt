package com.garnolio.mmrl.webui.model

// The app version a module's web UI needs, with an optional link to where to get it.
class WebUIConfigRequireVersion(
    @JvmField val required: Int,
    @JvmField val supportText: String? = null,
    @JvmField val supportLink: String? = null,
)

package com.garnolio.mmrl.webui.interfaces;

import android.content.Context;
import android.webkit.WebView;

import com.garnolio.mmrl.webui.model.ModId;

// What each JavaScript interface of a page is made with.
public final class WXOptions {
    public final Context context;
    public final WebView webView;
    public final ModId modId;

    public WXOptions(Context context, WebView webView, ModId modId) {
        this.context = context;
        this.webView = webView;
        this.modId = modId;
    }
}

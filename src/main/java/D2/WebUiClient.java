/*
 * Splits the WebView's traffic by the base prefix. Requests under base are answered by the assets
 * loader using only the URL path, and navigation under base stays in the view. Every other URL is
 * handed to the UriHandler.
 */
package D2;

import androidx.compose.ui.platform.UriHandler;

import H2.WebUiOptions;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function1;

/**
 * Serves the page's own address through the assets loader; links elsewhere open outside.
 */
public final class WebUiClient extends WebViewClient {
    private final UriHandler uriHandler;
    private final String base;
    private final Function1 assetsLoader;

    public WebUiClient(Context context, WebUiOptions options, UriHandler uriHandler, String base, Function1 assetsLoader) {
        this.uriHandler = uriHandler;
        this.base = base;
        this.assetsLoader = assetsLoader;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Only the path reaches the loader, so the query is dropped. A URL outside base, or a null
        // from the loader, returns null and WebView loads it itself.
        return request.getUrl().toString().startsWith(this.base) ? (WebResourceResponse) this.assetsLoader.invoke(request.getUrl().getPath()) : null;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (url.startsWith(this.base)) {
            // False lets the WebView itself load pages under base.
            return false;
        }
        this.uriHandler.openUri(url);
        // True cancels the WebView's own load once the link has been handed to the UriHandler.
        return true;
    }
}

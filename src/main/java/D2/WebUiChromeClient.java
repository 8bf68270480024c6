/*
 * Sends the page's confirm and prompt calls to the screen's dialog callbacks. The actions it
 * attaches finish the pending result. Returning true holds the page's script until confirm or
 * cancel is called.
 */
package D2;

import B2.ConfirmRequest;

import C2.CapturedAction;

import H2.WebUiOptions;

import android.content.Context;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.webui.actions.Prompt;
import app.webui.navigation.DispatchLambda;

import kotlin.jvm.functions.Function1;

/**
 * Shows the page's confirm() and prompt() as the screen's dialogs, titled with the module id; the
 * answer goes back to the page.
 */
public final class WebUiChromeClient extends WebChromeClient {
    /**
     * Each callback gets one request object per dialog the page opens.
     */
    private final Function1 showConfirm;
    private final Function1 showPrompt;
    private final WebUiOptions options;

    public WebUiChromeClient(Context context, Function1 showConfirm, Function1 showPrompt, WebUiOptions options) {
        this.showConfirm = showConfirm;
        this.showPrompt = showPrompt;
        this.options = options;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // The title is the module id, not the page URL. CapturedAction 1 confirms and
        // CapturedAction 2 cancels the same JsResult, so whichever button runs first settles the
        // dialog.
        this.showConfirm.invoke(new ConfirmRequest(this.options.modId.getId(), message, new CapturedAction(1, result), new CapturedAction(2, result)));
        // True tells WebView the dialog is handled here, so it shows no dialog of its own.
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // Accepting goes through DispatchLambda kind 1 over this result. Cancelling reuses
        // CapturedAction 2, since a JsPromptResult is also a JsResult.
        this.showPrompt.invoke(new Prompt(message, defaultValue, new DispatchLambda(1, result), new CapturedAction(2, result)));
        return true;
    }
}

/*
 * Exposes a JavaScript object, named by getName, to a module's page. exec wraps the command in a
 * ResourceRequest and passes it to a ComposeLambda along with the callback name and this
 * interface. handleResourceRequest takes the same three values, runs the command in the root shell
 * and calls back into the page.
 */
package app.manager.client.ui.webui;

import kotlin.Unit;

import android.webkit.JavascriptInterface;

import app.core.ShellHolder;
import app.webui.ComposeLambda;

import com.garnolio.mmrl.webui.interfaces.WXOptions;
import com.garnolio.mmrl.webui.interfaces.WebUIInterface;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import webrequests.ResourceRequest;

/**
 * The manager's "ksu" object in a module's page: exec(cmd, callback) runs the command in the root
 * shell and calls callback(code, stdout, stderr) in the page.
 */
public final class WebViewInterface extends WebUIInterface {
    public WebViewInterface(WXOptions wx) {
        super(wx);
    }

    @Override
    public String getName() {
        return "ksu";
    }

    @JavascriptInterface
    public void exec(String cmd, String callbackFunc) {
        new ComposeLambda(12, callbackFunc, this).invoke(new ResourceRequest(cmd));
    }

    public static Object handleResourceRequest(String callbackFunc, WebViewInterface webUi, ResourceRequest request) {
        List<String> out = new ArrayList<>();
        List<String> err = new ArrayList<>();
        // Output and error are collected separately, one entry per line, and exec waits for the
        // command to end.
        int code = ShellHolder.shell.newJob().add(request.command).to(out, err).exec().getCode();
        // quote turns each joined text into a JavaScript string literal. Code 0 with output lines
        // a and b gives: cb(0, "a\nb", "").
        webUi.runJs(callbackFunc + "(" + code + ", " + JSONObject.quote(String.join("\n", out)) + ", " + JSONObject.quote(String.join("\n", err)) + ")");
        return Unit.INSTANCE;
    }
}

/*
 * Packs three unrelated no-argument callbacks into one Function0 that picks its body from variant
 * and casts up to four captured objects to the types that branch needs. Variant 0 handles a back
 * press in a WebView screen, variant 1 launches a message task on a coroutine scope unless a flag
 * is set, and any other variant either closes a bar controller or defers to a wrapped callback.
 * Every branch returns Unit.
 */
package G2;

import B2.ConfirmRequest;

import C2.CapturedAction;
import C2.PlainAction;

import H2.WebUiOptions;

import M4.BarController;

import androidx.compose.material3.SnackbarHostState;

import screens.MessageTask;

import Q4.BarState;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.garnolio.mmrl.webui.model.WebUIConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import s4.Launchers;

import kotlinx.coroutines.CoroutineScope;

public final class WebUiBackHandler implements Function0<Object> {
    public final int variant;
    /**
     * The meaning of these untyped slots depends on variant; each branch casts them, so a wrong
     * type for the chosen variant throws ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public WebUiBackHandler(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 expects first = WebUiOptions, second = WebView, third = a Function1
                // that receives a ConfirmRequest, and fourth = Context; each is checked non-null
                // before use, so a missing capture fails here.
                final WebUiOptions options = (WebUiOptions) this.first;
                Intrinsics.checkNotNullParameter(options, "$options");
                final WebView webView = (WebView) this.second;
                Intrinsics.checkNotNullParameter(webView, "$webView");
                final Function1 showConfirm = (Function1) this.third;
                Intrinsics.checkNotNullParameter(showConfirm, "$showConfirm");
                final Context context = (Context) this.fourth;
                Intrinsics.checkNotNullParameter(context, "$context");
                final WebUIConfig webUIConfig = options.config;
                // History navigation takes priority: the press goes back only when the config
                // enables backHandler and the WebView has history; otherwise exit handling
                // applies.
                if (webUIConfig.backHandler && webView.canGoBack()) {
                    webView.goBack();
                } else if (webUIConfig.exitConfirm) {
                    String confirmTitle = context.getString(2131689565);
                    Intrinsics.checkNotNullExpressionValue(confirmTitle, "getString(...)");
                    String confirmMessage = context.getString(2131689566);
                    Intrinsics.checkNotNullExpressionValue(confirmMessage, "getString(...)");
                    CapturedAction task = new CapturedAction(3, context);
                    PlainAction callback = new PlainAction(1);
                    showConfirm.invoke(new ConfirmRequest(confirmTitle, confirmMessage, task, callback));
                } else {
                    ((Activity) context).finish();
                }
                return Unit.INSTANCE;
            case 1:
                // Variant 1: first is the CoroutineScope, second a Boolean MutableState that
                // suppresses the task while true, third the StringBuilder text and fourth the
                // SnackbarHostState.
                if (!(Boolean) ((MutableState) this.second).getValue()) {
                    Launchers.launch((CoroutineScope) this.first, null, new MessageTask((StringBuilder) this.third, (SnackbarHostState) this.fourth, null), 3);
                }
                return Unit.INSTANCE;
            default:
                Unit result;
                // Default: third holds a BarState and fourth the bar's String text. The controller
                // in first is closed only when the state is Active and the text is empty or
                // whitespace. For example, Active with "  " closes the bar, while Active with "a"
                // falls through to the delegate in second.
                if (Intrinsics.areEqual((BarState) ((MutableState) this.third).getValue(), BarState.Active) && StringsKt.isBlank((String) ((MutableState) this.fourth).getValue())) {
                    ((BarController) this.first).close();
                    result = Unit.INSTANCE;
                } else {
                    // The delegate must return a Unit, or the cast throws.
                    result = (Unit) ((Function0) this.second).invoke();
                }
                return result;
        }
    }

}

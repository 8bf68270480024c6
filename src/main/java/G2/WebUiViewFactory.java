/*
 * Configures a supplied WebView when AndroidView asks for its view. It paints the background from
 * the color scheme, makes the view fill its parent, attaches a listener tied to the controller,
 * installs the page and chrome clients, and registers interfaces through
 * WebUiComponents.addInterface. The Context passed in is only null-checked; the captured WebView
 * is the one configured and returned, so repeated calls reconfigure that same instance.
 * Caller-supplied interface factories are added first, then four built-in ones.
 */
package G2;

import A1.ViewCallback;

import C2.WebUiComponents;
import C2.WebUiController;

import D2.WebUiChromeClient;
import D2.WebUiClient;

import androidx.compose.ui.platform.UriHandler;

import F2.InterfaceFactory;

import H2.WebUiOptions;

import O.ColorPalette;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.garnolio.mmrl.webui.interfaces.ApplicationInterface;
import com.garnolio.mmrl.webui.interfaces.FileInputInterface;
import com.garnolio.mmrl.webui.interfaces.FileInterface;
import com.garnolio.mmrl.webui.interfaces.ModuleInterface;
import com.garnolio.mmrl.webui.interfaces.WXOptions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;
import java.util.List;

import l0.ColorConversions;

import y1.ViewFields;
import y1.ViewSupport;

public final class WebUiViewFactory implements Function1<Object, Object> {
    public final WebView webView;
    public final ColorPalette colorScheme;
    public final WebUiOptions options;
    public final Context context;
    public final UriHandler uriHandler;
    /**
     * Passed only to WebUiClient.
     */
    public final Function1 webuiAssetsLoader;
    public final Function1 showConfirm;
    public final Function1 showPrompt;
    public final List interfaces;
    public final WebUiController controller;

    public WebUiViewFactory(WebView webView, ColorPalette colorScheme, WebUiOptions options, Context context, UriHandler uriHandler, Function1 webuiAssetsLoader, Function1 showConfirm, Function1 showPrompt, List interfaces, WebUiController controller) {
        this.webView = webView;
        this.colorScheme = colorScheme;
        this.options = options;
        this.context = context;
        this.uriHandler = uriHandler;
        this.webuiAssetsLoader = webuiAssetsLoader;
        this.showConfirm = showConfirm;
        this.showPrompt = showPrompt;
        this.interfaces = interfaces;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object value) {
        Context it = (Context) value;
        WebView $webView = this.webView;
        // Every captured value except controller and interfaces is checked non-null first, so a
        // missing one fails before the WebView is touched.
        Intrinsics.checkNotNullParameter($webView, "$webView");
        ColorPalette $colorScheme = this.colorScheme;
        Intrinsics.checkNotNullParameter($colorScheme, "$colorScheme");
        WebUiOptions $options = this.options;
        Intrinsics.checkNotNullParameter($options, "$options");
        Context $context = this.context;
        Intrinsics.checkNotNullParameter($context, "$context");
        UriHandler $uriHandler = this.uriHandler;
        Intrinsics.checkNotNullParameter($uriHandler, "$uriHandler");
        Function1 $webuiAssetsLoader = this.webuiAssetsLoader;
        Intrinsics.checkNotNullParameter($webuiAssetsLoader, "$webuiAssetsLoader");
        Function1 $showConfirm = this.showConfirm;
        Intrinsics.checkNotNullParameter($showConfirm, "$showConfirm");
        Function1 $showPrompt = this.showPrompt;
        Intrinsics.checkNotNullParameter($showPrompt, "$showPrompt");
        Intrinsics.checkNotNullParameter(it, "it");
        // WebView.setBackgroundColor also sets the page's background color, while the next call
        // replaces the view's drawable with a ColorDrawable of the same color.
        $webView.setBackgroundColor(ColorConversions.toArgb($colorScheme.background));
        $webView.setBackground(new ColorDrawable(ColorConversions.toArgb($colorScheme.background)));
        // -1 for both dimensions is ViewGroup.LayoutParams.MATCH_PARENT, so the WebView fills its
        // parent.
        $webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        ViewCallback viewCallback = new ViewCallback(this.controller);
        // Reading the static field makes sure its holder class is initialised first.
        Field cachedField = ViewFields.cachedField;
        ViewSupport.setListener($webView, viewCallback);
        // The page client gets options.clientOption and the assets loader; the chrome client gets
        // the confirm and prompt callbacks.
        $webView.setWebViewClient(new WebUiClient($context, $options, $uriHandler, $options.clientOption, $webuiAssetsLoader));
        $webView.setWebChromeClient(new WebUiChromeClient($context, $showConfirm, $showPrompt, $options));
        // Each item must be an InterfaceFactory or the cast throws; these are registered before
        // the built-in ones.
        for (Object module : this.interfaces) {
            WebUiComponents.addInterface($webView, $context, $options.modId, (InterfaceFactory) module);
        }
        // ModuleInterface needs a WXOptions built from the context, this WebView and the module
        // id, plus the controller and options; the other three factories take no arguments.
        List builtInInterfaces = CollectionsKt.listOf(new InterfaceFactory[]{FileInputInterface.Companion.factory(), ApplicationInterface.Companion.factory(), FileInterface.Companion.factory(), ModuleInterface.Companion.factory(new WXOptions($context, $webView, $options.modId), this.controller, $options)});
        for (Object module2 : builtInInterfaces) {
            WebUiComponents.addInterface($webView, $context, $options.modId, (InterfaceFactory) module2);
        }
        // Returns the captured WebView itself, not a new view created from the passed context.
        return $webView;
    }
}

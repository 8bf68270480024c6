/*
 * Registers, on a WebView and for one module, a JavaScript interface built from an
 * InterfaceFactory's class, constructor arguments and parameter types.
 */
@file:JvmName("WebUiComponents")
@file:JvmMultifileClass

package C2

import F2.InterfaceFactory
import android.content.Context
import android.webkit.WebView
import app.webui2.WebUiJsInterface
import app.webui2.addJsInterface
import com.garnolio.mmrl.webui.model.ModId

fun addInterface(webView: WebView, context: Context, modId: ModId, factory: InterfaceFactory) =
    webView.addJsInterface(context, modId, WebUiJsInterface(factory.clz, factory.args, factory.types))

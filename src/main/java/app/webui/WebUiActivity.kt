/*
 * Opens a module's web UI. onCreate reads the module id from the intent, finds its webroot under
 * the modules path and reads the optional config.json with a Moshi adapter. It compares the
 * required version with the app's own, then hands these options, a WebView and the ksu interface
 * factory to the composable web UI. start builds the intent with the id extra that onCreate
 * requires.
 */
package app.webui

import F2.InterfaceFactory
import G2.WebUiInvoker
import H2.WebUiOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.core.content.pm.PackageInfoCompat
import app.manager.client.ui.webui.WebViewInterface
import com.garnolio.mmrl.webui.model.ModId
import com.garnolio.mmrl.webui.model.WebUIConfig
import com.garnolio.mmrl.webui.model.WebUIConfigRequireVersion
import com.garnolio.mmrl.webui.model.WebUIConfigRequireVersionJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import common.KsudCommand
import com.topjohnwu.superuser.io.SuFile
import java.io.File

/** Shows the web UI of the module whose id it is started with; WebUiBackHandler finishes it. */
class WebUiActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id throws here, so the activity has to be started with this extra, as start
        // does.
        val id = intent.getStringExtra("id")!!
        val webroot = File(KsudCommand.modulesPath(), "$id/webroot")
        // A missing file falls back to the default config, and so does a JSON null, which fromJson
        // returns as null.
        val config = File(webroot, "config.json").takeIf { it.isFile }?.let { configAdapter.fromJson(it.readText()) } ?: WebUIConfig()
        // The "new version required" page shows when the config asks for a newer app than this one.
        val newer = config.require.version.required > PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))
        val options = WebUiOptions(ModId(id), config, SuFile(webroot.path), newer)
        val webView = WebView(this)
        val interfaces = listOf(InterfaceFactory(WebViewInterface::class.java, null, null))
        setContent { MaterialTheme { WebUiInvoker(webView, options, interfaces, 0, 0).invoke(S.UiComposer(currentComposer), 0) } }
    }

    companion object {
        /**
         * Only WebUIConfigRequireVersion gets its own adapter. Returning null lets Moshi use its
         * usual adapters for every other type, including WebUIConfig itself.
         */
        private val configAdapter = Moshi.Builder().add(JsonAdapter.Factory { type, _, moshi ->
            if (type == WebUIConfigRequireVersion::class.java) WebUIConfigRequireVersionJsonAdapter(moshi) else null
        }).build().adapter(WebUIConfig::class.java)

        @JvmStatic
        fun start(context: Context, id: String) = context.startActivity(Intent(context, WebUiActivity::class.java).putExtra("id", id))
    }
}

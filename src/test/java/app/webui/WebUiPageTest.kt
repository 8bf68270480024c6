/*
 * Drives the web UI pieces against a Robolectric WebView and reads back what its shadow recorded:
 * loaded data and URLs, evaluated JavaScript and back calls. The tests cover the update page
 * versus the entry page, the JavaScript interface bodies for shell exec, files and the status bar,
 * the back handler with its exit confirmation, RootFileHandler's HTML injection and path
 * filtering, and several DispatchLambda helpers. Interface work that reaches the page shows up
 * only after the main looper is idled.
 */
package app.webui

import B2.ConfirmRequest
import C2.WebUiController
import E2.PrepareFilesTask
import E2.RootFileHandler
import G2.WebUiBackHandler
import H2.WebUiOptions
import androidx.compose.runtime.MutableState
import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.WindowCompat
import app.manager.client.ui.webui.WebViewInterface
import app.webui.navigation.DispatchLambda
import com.garnolio.mmrl.webui.interfaces.FileInputInterface
import com.garnolio.mmrl.webui.interfaces.FileInterface
import com.garnolio.mmrl.webui.interfaces.ModuleInterface
import com.garnolio.mmrl.webui.interfaces.WXOptions
import com.garnolio.mmrl.webui.model.ModId
import com.garnolio.mmrl.webui.model.WebUIConfig
import com.garnolio.mmrl.webui.model.WebUIConfigRequireVersion
import handlers.HandlerContext
import java.io.File
import java.io.IOException
import java.util.AbstractMap.SimpleEntry
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import t2.FilePath
import com.topjohnwu.superuser.io.SuFile
import webrequests.RemovalTask

@RunWith(RobolectricTestRunner::class)
class WebUiPageTest {
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * Each test instance gets one activity with the WebView as its content view; web is the shadow
     * that records loads and script calls.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val webView = WebView(activity).also(activity::setContentView)
    private val web = shadowOf(webView)

    @Test
    fun newVersionPageElseFirstEntry() {
        val config = WebUIConfig().apply { require.version = WebUIConfigRequireVersion(7, "Get it", "https://get/it") }
        // With the last WebUiOptions flag set to true, invoke loads inline HTML rather than a URL.
        // The checks look for the module id, the required version, the support link opened through
        // window.open, the support text on a button, and a stylesheet link.
        ComposeLambda(3, WebUiOptions(ModId("m.x"), config, tmp.root, true), activity).invoke(webView)
        val page = web.lastLoadData.data
        listOf("Update required", "<b>m.x</b>", "<i>7</i>", "<li>Update the app", ">Refresh<", "window.open('https://get/it');", ">Get it<", "rel=\"stylesheet\"")
            .forEach { assertTrue(it, page.contains(it)) }
        // With the flag set to false and a webroot holding the directories zz and assets plus
        // index.html, the load goes to a URL whose path is /index.html; neither directory is
        // chosen.
        listOf("zz", "assets").forEach { File(tmp.root, it).mkdir() }
        File(tmp.root, "index.html").createNewFile()
        ComposeLambda(3, WebUiOptions(ModId("m.x"), config, tmp.root, false), activity).invoke(webView)
        assertEquals("/index.html", Uri.parse(web.lastLoadedUrl).path)
    }

    @Test
    fun interfacesRunTheirBodies() {
        val wx = WXOptions(activity, webView, ModId("m.x"))
        // exec runs the command in a shell and later calls the named callback with the exit code,
        // stdout and stderr, each without its trailing newline. Here exit 3, out and err give
        // done(3, "out", "err").
        WebViewInterface(wx).exec("echo out; echo err >&2; exit 3", "done")
        idle()
        assertEquals("done(3, \"out\", \"err\")", web.lastEvaluatedJavascript)
        val files = FileInterface(wx)
        val f = File(tmp.root, "f").path
        // writeBytes takes the byte values as an array, and read returns them as text.
        files.writeBytes(f, arrayOf(104, 105))
        assertEquals("hi", files.read(f))
        files.write(f, "a\nb")
        // list joins the entry names of the directory with the given separator; the folder holds
        // only f, so no separator appears.
        assertEquals("f", files.list(tmp.root.path, ","))
        // The stream works on the raw text "a\nb". read takes the single a, the first readLine
        // returns the empty rest of that line, and the next readLine returns b.
        val stream = FileInputInterface(wx).open(f)
        assertEquals('a'.code, stream.read())
        assertEquals("", stream.readLine())
        assertEquals("b", stream.readLine())
        assertTrue(files.delete(f))
        // A second delete fails and returns false. After the idle it also posts a console.error
        // into the page, and reading the gone file gives null.
        assertFalse(files.delete(f))
        idle()
        assertTrue(web.lastEvaluatedJavascript.startsWith("console.error(\"Cannot delete "))
        assertNull(files.read(f))
        // The light status bar flag is checked only after idle(), once the main-looper work has
        // run.
        ModuleInterface(wx, WebUiController(), null).setLightStatusBars(true)
        idle()
        assertTrue(WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars)
        val handler = Handler(Looper.getMainLooper())
        // A RemovalTask posted with a one-second delay must be taken off the handler by the
        // ComposeLambda built with 15. The task holds the continuation, so running it by hand is
        // what ends the suspension and lets runBlocking return.
        runBlocking {
            suspendCancellableCoroutine { c ->
                val task = RemovalTask(c)
                handler.postDelayed(task, 1000)
                ComposeLambda(15, HandlerContext(handler), task).invoke(null)
                assertFalse(handler.hasCallbacks(task))
                task.run()
            }
        }
    }

    @Test
    fun backGoesBackElseAsksToExit() {
        val asked = mutableListOf<Any?>()
        val options = WebUiOptions(ModId("m"), WebUIConfig(), tmp.root, false)
        web.setCanGoBack(true)
        // The lambda records whatever the handler asks the UI to show; here that is a single
        // ConfirmRequest.
        val back = WebUiBackHandler(options, webView, { it: Any? -> asked.add(it) }, activity, 0)
        // While the WebView can go back, invoke goes back one page and asks nothing.
        back.invoke()
        assertEquals(1, web.goBackInvocations)
        web.setCanGoBack(false)
        // With no history and exitConfirm set, invoke asks before exiting. Cancelling keeps the
        // activity running, and confirming finishes it.
        options.config.exitConfirm = true
        back.invoke()
        val request = asked.single() as ConfirmRequest
        assertEquals("Exit", request.title)
        request.onCancel.invoke()
        assertFalse(activity.isFinishing)
        request.onConfirm.invoke()
        assertTrue(activity.isFinishing)
    }

    /**
     * Drains the main looper so that posted interface work and script evaluations become visible
     * to the shadow.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun rootFileHandlerServesTheWebrootWithInjections() {
        val root = tmp.newFolder("webroot")
        File(root, "index.html").writeText("<html><head></head><body>é</body></html>")
        File(root, "a.css").writeText("x")
        val config = FilePath(tmp.root.path + "/config")
        val (style, head, body) = listOf("style", "js/head", "js/body").map { FilePath(arrayOf(config, it)) }
        // PrepareFilesTask must create the head, body and style folders under config, because the
        // files written next need those folders to exist.
        PrepareFilesTask(head, body, style, null).invoke(null, null)
        listOf("style/custom.css", "style/b.css", "style/c.txt", "js/head/h.js", "js/body/custom.js", "js/body/a.js").forEach { File(config, it).writeText("") }
        val options = WebUiOptions(ModId("my.mod"), WebUIConfig(), root, false)
        val mask = mutableStateOf<Any?>(SuFile(root.path))
        // The handler gets the prefix list, the options, the state holding an SuFile on the
        // webroot, the three folders, and the paths of custom.css and custom.js.
        val handler = RootFileHandler(listOf("mmrl/"), options, mask, style, head, body, WebUiController(), FilePath(arrayOf(style, "custom.css")), FilePath(arrayOf(body, "custom.js")))
        val html = (handler.invoke("index.html") as WebResourceResponse).data.reader().readText()
        // In head, the expected order is: the internal style block with inset variables, then the
        // $my_mod status bar call, then head scripts, then other stylesheets before custom.css. In
        // body, é survives the read, and other body scripts come before custom.js. The module id
        // my.mod appears with an underscore in the JavaScript name.
        val order = "<head><style data-internal>:root\\{--window-inset-top:0px.*\\\$my_mod\\.setLightStatusBars.*/js/head/h\\.js.*/style/b\\.css.*/style/custom\\.css.*</head><body>é<script.*/js/body/a\\.js.*/js/body/custom\\.js.*</body>"
        assertTrue(html, Regex(order, RegexOption.DOT_MATCHES_ALL).containsMatchIn(html))
        // c.txt sits in the style folder but is not a .css file, so it is never linked.
        assertFalse(html.contains("c.txt"))
        assertEquals("text/css", (handler.invoke("a.css") as WebResourceResponse).mimeType)
        // Each of these gives null: a path under the mmrl/ prefix, a path that climbs out of the
        // webroot with .., and a file that does not exist.
        listOf("mmrl/a.css", "../webroot/a.css", "missing.html").forEach { assertNull(it, handler.invoke(it)) }
    }

    @Test
    fun dispatchLambdaHelpers() {
        // Built with 7 and an array and invoked with 1, DispatchLambda returns element 1, the
        // object {"a":1}.
        assertEquals(1, (DispatchLambda(7, JSONArray("[{},{\"a\":1}]")).invoke(1) as JSONObject).getInt("a"))
        val list = object : AbstractCollection<Any?>() {
            override val size = 0
            override fun iterator() = mutableListOf<Any?>().iterator()
        }
        // Built with 8, it writes an element that is the collection itself as (this Collection),
        // the text Kotlin's AbstractCollection.toString uses to avoid recursion. Any other
        // element, such as x, comes back unchanged.
        assertEquals(listOf("(this Collection)", "x"), listOf(list, "x").map { DispatchLambda(8, list).invoke(it) })
        val map = object : AbstractMap<Any?, Any?>() {
            override val entries = emptySet<Map.Entry<Any?, Any?>>()
        }
        // Built with 9, it writes an entry whose key is the map itself as (this Map)=v.
        assertEquals("(this Map)=v", DispatchLambda(9, map).invoke(SimpleEntry(map, "v")))
        val cache = f2.JournalCache()
        // Built with 11, handing an IOException to the JournalCache sets its hasJournalErrors
        // flag.
        DispatchLambda(11, cache).invoke(IOException())
        assertTrue(cache.hasJournalErrors)
    }
}

package app.webui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import C2.WebUiController;

import E2.PrepareFilesTask;
import E2.RootFileHandler;

import H2.WebUiOptions;

import S.f0_2;

import android.webkit.WebResourceResponse;

import androidx.compose.runtime.SnapshotStateKt;

import app.webui.navigation.DispatchLambda;

import com.garnolio.mmrl.webui.model.ModId;
import com.garnolio.mmrl.webui.model.WebUIConfig;

import java.io.File;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import t2.FilePath;
import t2.d_2;

@RunWith(RobolectricTestRunner.class)
public class WebUiServeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void rootFileHandlerServesTheWebrootWithInjections() throws Exception {
        File root = tmp.newFolder("webroot");
        Files.writeString(new File(root, "index.html").toPath(), "<html><head></head><body>é</body></html>");
        Files.writeString(new File(root, "a.css").toPath(), "x");
        FilePath config = new FilePath(tmp.getRoot().getPath() + "/config");
        FilePath style = new FilePath(new Object[]{config, "style"});
        FilePath head = new FilePath(new Object[]{config, "js", "head"});
        FilePath body = new FilePath(new Object[]{config, "js", "body"});
        new PrepareFilesTask(head, body, style, null).invoke(null, null);
        for (String name : new String[]{"style/custom.css", "style/b.css", "style/c.txt", "js/head/h.js", "js/body/custom.js", "js/body/a.js"}) {
            Files.writeString(new File(config, name).toPath(), "");
        }
        WebUiOptions options = new WebUiOptions(new ModId("my.mod"), new WebUIConfig(), root, false);
        f0_2 mask = new f0_2(SnapshotStateKt.mutableStateOf(new d_2(root.getPath()), SnapshotStateKt.structuralEqualityPolicy()));
        RootFileHandler handler = new RootFileHandler(List.of("mmrl/"), options, mask, style, head, body, new WebUiController(), new FilePath(new Object[]{style, "custom.css"}), new FilePath(new Object[]{body, "custom.js"}));
        WebResourceResponse page = (WebResourceResponse) handler.invoke("index.html");
        String html = new Scanner(page.getData(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(html, html.matches("(?s)<html><head><style data-internal>:root\\{--window-inset-top:0px.*\\$my_mod\\.setLightStatusBars.*/js/head/h\\.js.*/style/b\\.css.*/style/custom\\.css.*</head><body>é<script.*/js/body/a\\.js.*/js/body/custom\\.js.*</body></html>"));
        assertTrue(!html.contains("c.txt"));
        assertEquals("text/css", ((WebResourceResponse) handler.invoke("a.css")).getMimeType());
        assertNull(handler.invoke("mmrl/a.css"));
        assertNull(handler.invoke("../webroot/a.css"));
        assertNull(handler.invoke("missing.html"));
    }

    @Test
    public void dispatchLambdaHelpers() throws Exception {
        assertEquals("1", ((org.json.JSONObject) new DispatchLambda(7, new JSONArray("[{},{\"a\":1}]")).invoke(1)).getString("a"));
        W3.a_2<Object> collection = new W3.a_2<Object>() {
            public int getSize() {
                return 0;
            }

            public Iterator<Object> iterator() {
                return Collections.emptyIterator();
            }
        };
        assertEquals("(this Collection)", new DispatchLambda(8, collection).invoke(collection));
        assertEquals("x", new DispatchLambda(8, collection).invoke("x"));
        W3.f_2<Object, Object> map = new W3.f_2<Object, Object>() {
            public Set<Map.Entry<Object, Object>> getEntries() {
                return Collections.emptySet();
            }
        };
        assertEquals("(this Map)=v", new DispatchLambda(9, map).invoke(new AbstractMap.SimpleEntry<>(map, "v")));
        f2.f_2 cache = new f2.f_2();
        new DispatchLambda(11, cache).invoke(new java.io.IOException());
        assertTrue(cache.s);
        assertSame(C2.n_2.a, new DispatchLambda(2, org.robolectric.RuntimeEnvironment.getApplication().getAssets()).invoke("/none.css"));
    }
}

/*
 * Answers requests as the root route. Paths that other prefixes claim are skipped; the rest are
 * served from the mask state's root through DispatchLambda 3. HTML answers are rewritten: a
 * generated head block and body block are spliced into the page stream. Insets come from the
 * shared WebUiController at request time, so a page loaded before any insets arrive gets zeros.
 */
package E2;

import C2.WebUiController;

import H2.WebUiOptions;

import androidx.compose.runtime.MutableState;

import android.webkit.WebResourceResponse;

import androidx.core.graphics.Insets;

import app.fentador.AssetFileFilter;
import app.fentador.InjectionBuilder;
import app.webui.navigation.DispatchLambda;
import app.webui2.AppUtilsKt;

import files.ManagedFile;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import t2.FilePath;

/**
 * The "/" route: serves the module's webroot (the mask state's file), leaving the other routes'
 * paths alone. An HTML page gets, before </head>, the insets, the status-bar script, the head
 * scripts and the stylesheets, and before </body> the body scripts; custom.css and custom.js
 * come last in theirs.
 */
public final class RootFileHandler implements Function1<Object, Object> {
    private final List prefixes;
    private final WebUiOptions options;
    private final MutableState maskState;
    private final FilePath styleDir;
    private final FilePath headDir;
    private final FilePath bodyDir;
    private final WebUiController controller;
    private final FilePath themeFile;
    private final FilePath jsFile;

    public RootFileHandler(List prefixes, WebUiOptions options, MutableState maskState, FilePath styleDir, FilePath headDir, FilePath bodyDir, WebUiController controller, FilePath themeFile, FilePath jsFile) {
        this.prefixes = prefixes;
        this.options = options;
        this.maskState = maskState;
        this.styleDir = styleDir;
        this.headDir = headDir;
        this.bodyDir = bodyDir;
        this.controller = controller;
        this.themeFile = themeFile;
        this.jsFile = jsFile;
    }

    @Override
    public Object invoke(Object value) {
        String path = (String) value;
        // Returning null lets the loader's other routes answer. For example, with prefixes
        // ["/a/"], the path "/a/x.js" is skipped here.
        for (Object prefix : this.prefixes) {
            if (path.startsWith((String) prefix)) {
                return null;
            }
        }
        // The mask state is read on each request, so changing it switches the served root without
        // rebuilding this handler.
        WebResourceResponse response = (WebResourceResponse) new DispatchLambda(3, this.maskState.getValue()).invoke(path);
        // A missing file and any non-HTML type pass through unchanged.
        if (response == null || !"text/html".equals(response.getMimeType())) {
            return response;
        }
        Insets insets = this.controller.insets;
        // Example: insets of top 24, bottom 48, left 0 and right 0 give --window-inset-top:24px
        // and --window-inset-bottom:48px, with both sides at 0px.
        StringBuilder head = new StringBuilder("<style data-internal>:root{--window-inset-top:" + insets.top + "px;--window-inset-bottom:" + insets.bottom + "px;--window-inset-left:" + insets.left + "px;--window-inset-right:" + insets.right + "px}</style>\n");
        new DispatchLambda(4, this.options).invoke(head);
        // Head scripts and body scripts use the same filter 0 and differ only in kind. The head
        // scripts have no custom file to move last.
        inject(head, this.headDir, null, 0, 2);
        inject(head, this.styleDir, this.themeFile, 1, 1);
        StringBuilder body = new StringBuilder();
        inject(body, this.bodyDir, this.jsFile, 0, 0);
        try {
            // The head is inserted first, and its output stream feeds the body insertion. An
            // IOException from either step makes this route answer null.
            InputStream page = AppUtilsKt.insertAtMarker(response.getData(), content -> indexOf(content, "</head>"), head.toString());
            response.setData(AppUtilsKt.insertAtMarker(page, content -> indexOf(content, "</body>"), body.toString()));
        } catch (IOException e) {
            return null;
        }
        return response;
    }

    // One InjectionBuilder tag per file of dir that the filter kind takes, by name, custom last.
    private void inject(StringBuilder sb, File dir, File custom, int filter, int kind) {
        File[] listed = dir.listFiles(new AssetFileFilter(filter));
        // listFiles gives null for a missing or unreadable dir, which is treated as an empty list,
        // so nothing is injected.
        List<File> files = listed == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(listed));
        // All files share dir, so sorting by path sorts by name. For example, b.js, custom.js and
        // a.js become a.js, b.js, custom.js before the custom file moves last.
        Collections.sort(files);
        // The custom file moves to the end only if File.equals finds it in the listing. A null
        // custom file removes nothing.
        if (files.remove(custom)) {
            files.add(custom);
        }
        for (File file : files) {
            // Each file gets a fresh InjectionBuilder that appends to sb in the sorted order.
            new InjectionBuilder(this.options, new ManagedFile(file.getPath()), kind).invoke(sb);
        }
    }

    // Byte index of an ASCII marker: ISO-8859-1 gives one char per byte.
    private static int indexOf(byte[] content, String marker) {
        // Gives -1 when the page has no such marker. The whole buffer is decoded on every call.
        return new String(content, StandardCharsets.ISO_8859_1).indexOf(marker);
    }
}

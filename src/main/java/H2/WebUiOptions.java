package H2;

import com.garnolio.mmrl.webui.model.ModId;
import com.garnolio.mmrl.webui.model.WebUIConfig;

import java.io.File;

/**
 * The options of one module's web UI page: html is set when the module needs a newer app, dir is
 * the module's webroot. The page is served from clientOption; maskPath is the webroot the "/"
 * route serves.
 */
public final class WebUiOptions {
    public final boolean html;
    public final ModId modId;
    public final WebUIConfig config;
    public final File dir;
    public final Object maskPath;
    public final ReloadState reloadState = new ReloadState();
    public final String clientOption = "https://mui.kernelsu.org/";

    public WebUiOptions(ModId modId, WebUIConfig config, File webroot, boolean html) {
        this.modId = modId;
        this.config = config;
        this.dir = webroot;
        this.html = html;
        this.maskPath = webroot.getPath();
    }

    // Key of the WebView's group: a new key makes the view be created again.
    public static final class ReloadState {
        public int key;

        public Object getKey() {
            return this.key;
        }
    }
}

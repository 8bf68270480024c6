package H2;

import com.garnolio.mmrl.webui.model.ModId;
import com.garnolio.mmrl.webui.model.WebUIConfig;

import java.io.File;

import webpage.PageOptions;

/**
 * The options of one module's web UI page. The page is served from clientOption; maskPath is the
 * webroot the "/" route serves.
 */
public final class WebUiOptions extends PageOptions {
    public final Object maskPath;
    public final ReloadState reloadState = new ReloadState();
    public final String clientOption = "https://mui.kernelsu.org/";

    public WebUiOptions(ModId modId, WebUIConfig config, File webroot, boolean html) {
        super(modId, config, webroot, html);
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

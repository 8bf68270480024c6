package webpage;

import com.garnolio.mmrl.webui.model.ModId;
import com.garnolio.mmrl.webui.model.WebUIConfig;

import java.io.File;

import webui.InjectionOptions;

/**
 * A web UI page's options as ComposeLambda reads them: html is set when the module needs a newer
 * app, dir is the module's webroot.
 */
public class PageOptions extends InjectionOptions {
    public final boolean html;
    public final ModId modId;
    public final WebUIConfig config;
    public final File dir;

    public PageOptions(ModId modId, WebUIConfig config, File dir, boolean html) {
        super(modId);
        this.modId = modId;
        this.config = config;
        this.dir = dir;
        this.html = html;
    }
}

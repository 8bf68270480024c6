package webui;

import com.garnolio.mmrl.webui.model.ModId;

// A web UI page's options as InjectionBuilder reads them.
public class InjectionOptions extends H2.b_2 {
    public final ModId module;

    public InjectionOptions(ModId modId) {
        super(modId);
        this.module = modId;
    }
}

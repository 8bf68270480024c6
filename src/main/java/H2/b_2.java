package H2;

import com.garnolio.mmrl.webui.model.ModId;

// A web UI page's options as DispatchLambda reads them; WebUiOptions is the class built.
public class b_2 {
    public final ModId a;

    public b_2(ModId modId) {
        this.a = modId;
    }
}

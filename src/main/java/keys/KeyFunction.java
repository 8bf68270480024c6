package keys;

import apps.AppInfo;
import model.ParsedLink;

// Merged Function1 lambdas, item keys of two LazyColumns: 11 = an app's package and uid, 12 = a template's id.
public final class KeyFunction implements i4.c_2 {
    public final int kind;

    public KeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 11:
                AppInfo app = (AppInfo) item;
                return app.packageName + app.uid;
            default:
                return ((ParsedLink) item).id;
        }
    }
}

package keys;

import apps.AppInfo;
import model.ParsedLink;
import kotlin.jvm.functions.Function1;

// Merged Function1 lambdas, item keys of two LazyColumns: 11 = an app's package and uid, 12 = a template's id.
public final class KeyFunction implements Function1<Object, Object> {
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

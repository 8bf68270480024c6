package C2;

import kotlin.Unit;

import android.app.Activity;
import android.webkit.JsResult;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 returns the captured value, 1 and 2 confirm or cancel the captured JS dialog result, 3
 * finishes the captured Activity.
 */
public final class CapturedAction implements Function0<Object> {
    public final int kind;
    public final Object captured;

    public CapturedAction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return this.captured;
            case 1:
                ((JsResult) this.captured).confirm();
                break;
            case 2:
                ((JsResult) this.captured).cancel();
                break;
            default:
                ((Activity) this.captured).finish();
                break;
        }
        return Unit.INSTANCE;
    }
}

package B2;

import kotlin.jvm.functions.Function0;

// A confirm dialog to show: either button closes it after running its action.
public final class ConfirmRequest {
    public final String title;
    public final String message;
    public final Function0 onConfirm;
    public final Function0 onCancel;

    public ConfirmRequest(String title, String message, Function0 onConfirm, Function0 onCancel) {
        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }
}

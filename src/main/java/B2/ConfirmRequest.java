package B2;

import i4.NoArgFunction;

// A confirm dialog to show: either button closes it after running its action.
public final class ConfirmRequest {
    public final String title;
    public final String message;
    public final NoArgFunction onConfirm;
    public final NoArgFunction onCancel;

    public ConfirmRequest(String title, String message, NoArgFunction onConfirm, NoArgFunction onCancel) {
        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }
}

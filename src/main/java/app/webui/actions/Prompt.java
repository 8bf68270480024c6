package app.webui.actions;

/**
 * A JavaScript prompt() to show: its message and starting text; onConfirm takes the text entered.
 */
public final class Prompt {
    public final String message;
    public final String defaultValue;
    public final i4.c_2 onConfirm;
    public final i4.a_2 onDismiss;

    public Prompt(String message, String defaultValue, i4.c_2 onConfirm, i4.a_2 onDismiss) {
        this.message = message;
        this.defaultValue = defaultValue;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }
}

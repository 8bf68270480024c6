package app.webui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A JavaScript prompt() to show: its message and starting text; onConfirm takes the text entered.
 */
public final class Prompt {
    public final String message;
    public final String defaultValue;
    public final Function1 onConfirm;
    public final Function0 onDismiss;

    public Prompt(String message, String defaultValue, Function1 onConfirm, Function0 onDismiss) {
        this.message = message;
        this.defaultValue = defaultValue;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }
}

/*
 * Supplies button content for a composable slot: invoke() takes the composer and the changed
 * flags, and the kind chosen at construction decides the label. Kind 0 passes content to
 * Widgets.textButton with a dismiss label; kinds 1 to 4 and the default pass it to
 * Widgets.iconButton with a confirm, close, done, OK or cancel label. In every branch the button
 * is skipped when the masked changed bits equal 2 and the composer reports isSkipping().
 */
package app.webui.actions;

import O.Widgets;

import screens.CancelButtonLabels;
import screens.CloseButtonLabels;
import screens.ConfirmButtonLabels;
import screens.DoneButtonLabels;
import screens.OkButtonLabels;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * The click action, handed unchanged as the first argument to whichever button the kind draws.
     */
    public final Function0 content;

    public ScaffoldContent(Function0 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changed) {
        composables.ComposableLambda label;
        switch (this.kind) {
            // Only this kind uses mask 11 and Widgets.textButton, like the confirm button in ScreenContent
            // kind 0, but passes 510 where that one passes 506.
            case 0:
                S.UiComposer composer = (S.UiComposer) composerArg;
                // With mask 11, changed 10 gives 10 & 11 = 10 and the button is drawn, while
                // changed 6 gives 6 & 11 = 2 and is skipped if isSkipping() is true.
                if ((((Number) changed).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    label = PromptButtonLabels.dismissText;
                    Widgets.textButton(this.content, null, false, null, null, null, label, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                S.UiComposer composer2 = (S.UiComposer) composerArg;
                // Worked case for the mask 3 branches: changed 6 gives 6 & 3 = 2, so the group is
                // skipped if isSkipping() is true; changed 1 gives 1 and the button is drawn.
                if ((((Number) changed).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    label = ConfirmButtonLabels.text;
                    Widgets.iconButton(this.content, null, false, null, label, composer2, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                S.UiComposer composer3 = (S.UiComposer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    label = CloseButtonLabels.text;
                    Widgets.iconButton(this.content, null, false, null, label, composer3, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                S.UiComposer composer4 = (S.UiComposer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    label = DoneButtonLabels.text;
                    Widgets.iconButton(this.content, null, false, null, label, composer4, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                S.UiComposer composer5 = (S.UiComposer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    label = OkButtonLabels.text;
                    Widgets.iconButton(this.content, null, false, null, label, composer5, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 to 4 lands here and draws the cancel icon button.
            default:
                S.UiComposer composer6 = (S.UiComposer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    label = CancelButtonLabels.text;
                    Widgets.iconButton(this.content, null, false, null, label, composer6, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

package common;

/**
 * The search top bar under the name ScreenContent calls it: content.SuperUserContent.show.
 */
public final class SuperUserContent {
    public static void render(a0.a_2 title, String text, i4.c_2 onTextChange, i4.a_2 onClear, a0.a_2 actions, G.v scrollBehavior, S.p_2 composer, int changed) {
        content.SuperUserContent.show(title, text, onTextChange, onClear, actions, scrollBehavior, composer, changed);
    }
}

package common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.TopAppBarScrollBehavior;

/**
 * The search top bar under the name ScreenContent calls it: content.SuperUserContent.show.
 */
public final class SuperUserContent {
    public static void render(composables.ComposableLambda title, String text, Function1 onTextChange, Function0 onClear, composables.ComposableLambda actions, TopAppBarScrollBehavior scrollBehavior, S.UiComposer composer, int changed) {
        content.SuperUserContent.show(title, text, onTextChange, onClear, actions, scrollBehavior, composer, changed);
    }
}

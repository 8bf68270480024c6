package app.webui.actions;

import androidx.navigation.NavOptionsBuilder;

import app.webui.navigation.NavBuilderHolder;
import kotlin.jvm.functions.Function1;

/**
 * The bottom bar's navigation options (kind 4, the only one left of R8's merged blocks): pop up to
 * the root graph saving the popped state, keep a single copy on top and restore the route's saved
 * state.
 */
public final class NavOptionsBlock implements Function1<Object, Object> {
    public NavOptionsBlock(int kind) {
    }

    @Override // Function1
    public final Object invoke(Object holder) {
        NavOptionsBuilder builder = ((NavBuilderHolder) holder).builder;
        builder.popUpTo("root", popUpTo -> {
            popUpTo.setSaveState(true);
            return kotlin.Unit.INSTANCE;
        });
        builder.setLaunchSingleTop(true);
        builder.setRestoreState(true);
        return kotlin.Unit.INSTANCE;
    }
}

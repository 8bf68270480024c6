package Q1;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class f_2 {
    public static NavOptions h(Function1 block) {
        return NavOptionsBuilderKt.navOptions(builder -> {
            block.invoke(new J(builder));
            return Unit.INSTANCE;
        });
    }
}

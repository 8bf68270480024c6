package Q1;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;

import i4.c_2;

import kotlin.Unit;

public final class f_2 {
    public static NavOptions h(c_2 block) {
        return NavOptionsBuilderKt.navOptions(builder -> {
            block.invoke(new J(builder));
            return Unit.INSTANCE;
        });
    }
}

package A;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What DisposableEffect(navController) leaves behind (kind 13, the only one): once the host
 * leaves composition its controller stops taking back presses, as navigation's NavHost does.
 */
public final class t_2 implements DisposableEffectResult {
    public final Q1.F_2 navController;

    public t_2(int kind, Q1.F_2 navController) {
        this.navController = navController;
    }

    @Override
    public void dispose() {
        this.navController.controller.enableOnBackPressed(false);
    }
}

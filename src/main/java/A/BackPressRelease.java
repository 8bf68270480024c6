package A;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What DisposableEffect(navController) leaves behind (kind 13, the only one): once the host
 * leaves composition its controller stops taking back presses, as navigation's NavHost does.
 */
public final class BackPressRelease implements DisposableEffectResult {
    public final nav.NavigationController navController;

    public BackPressRelease(int kind, nav.NavigationController navController) {
        this.navController = navController;
    }

    @Override
    public void dispose() {
        this.navController.controller.enableOnBackPressed(false);
    }
}

/*
 * Hands the screen's WebUiController to composables through a static composition local.
 */
package C2

import androidx.compose.runtime.staticCompositionLocalOf

object WebUiLocals {
    @JvmField
    val controller = staticCompositionLocalOf { WebUiController() }
}

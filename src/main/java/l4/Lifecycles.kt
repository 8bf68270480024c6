/*
 * Lets code that holds only a UiComposer call the composable dropUnlessResumed by invoking a
 * composable lambda directly.
 */
@file:JvmName("Lifecycles")

package l4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.compose.dropUnlessResumed

// dropUnlessResumed(block) in the holder's composition.
@Suppress("UNCHECKED_CAST")
fun dropUnlessResumed(block: () -> Any?, composer: S.UiComposer): Any {
    val content: @Composable () -> (() -> Unit) = { dropUnlessResumed { block() } }
    // The cast works because a composable lambda with no parameters compiles to a function of
    // (Composer, Int), and the wrapped Composer is passed in.
    return (content as (Composer, Int) -> Any)(composer.composer, 1)
}

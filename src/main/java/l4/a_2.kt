@file:JvmName("a_2")

package l4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.compose.dropUnlessResumed

// dropUnlessResumed(block) in the holder's composition.
@Suppress("UNCHECKED_CAST")
fun t(block: i4.a_2, composer: S.p_2): Any {
    val content: @Composable () -> (() -> Unit) = { dropUnlessResumed { block.a() } }
    return (content as (Composer, Int) -> Any)(composer.composer, 1)
}

@file:JvmName("b_2")

package a0

import androidx.compose.runtime.internal.composableLambda

// rememberComposableLambda(key, tracked = true, block) in the holder's composition.
fun c(key: Int, block: Any, composer: S.UiComposer) = a_2(composableLambda(composer.composer, key, true, HolderBlock(block)))

@file:JvmName("ComposableLambdas")

package composables

import androidx.compose.runtime.internal.composableLambda

// rememberComposableLambda(key, tracked = true, block) in the holder's composition.
fun rememberComposableLambda(key: Int, block: Any, composer: S.UiComposer) = ComposableLambda(composableLambda(composer.composer, key, true, HolderBlock(block)))

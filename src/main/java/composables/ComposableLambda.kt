package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda as RealComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.FunctionBase

/**
 * Compose's ComposableLambda: a real composable Function2/3/4… handing on to [lambda].
 * block is a Function2 (composer, changed), Function3 (scope, composer, changed) or Function4
 * (scope, index, composer, changed) that gets the composer holder in the composer's place.
 */
class ComposableLambda(@JvmField val lambda: RealComposableLambda) : RealComposableLambda by lambda {
    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, HolderBlock(block)))
}

// A FunctionBase, so that Compose's casts to its block's arity see the arity of block.
@Suppress("UNCHECKED_CAST")
internal class HolderBlock(private val block: Any) : FunctionBase<Any?>,
    Function2<Composer, Int, Any?>, Function3<Any?, Composer, Int, Any?>, Function4<Any?, Any?, Composer, Int, Any?> {
    override val arity = when (block) {
        is FunctionBase<*> -> block.arity
        is Function4<*, *, *, *, *> -> 4
        is Function3<*, *, *, *> -> 3
        else -> 2
    }

    override fun invoke(composer: Composer, changed: Int) =
        (block as Function2<Any?, Any?, Any?>)(S.UiComposer(composer), changed)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        (block as Function3<Any?, Any?, Any?, Any?>)(scope, S.UiComposer(composer), changed)

    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int) =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>)(scope, index, S.UiComposer(composer), changed)
}

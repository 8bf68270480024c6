package runtime

import androidx.compose.runtime.ScopeUpdateScope

/** Compose's scope update: the block written to d is what Compose reruns, given the holder. */
class RecomposeScope(scope: ScopeUpdateScope) {
    @JvmField
    var d: ((Composer, Int) -> Any?)? = null

    init {
        scope.updateScope { composer, changed -> d?.invoke(Composer(composer), changed) }
    }
}

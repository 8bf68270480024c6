package runtime

import androidx.compose.runtime.ScopeUpdateScope
import S.UiComposer

/** Compose's scope update: the block written to block is what Compose reruns, given the holder. */
class RecomposeScope(scope: ScopeUpdateScope) {
    @JvmField
    var block: ((UiComposer, Int) -> Any?)? = null

    init {
        scope.updateScope { composer, changed -> block?.invoke(UiComposer(composer), changed) }
    }
}

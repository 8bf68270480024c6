package lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The receiver the app's LazyColumn content gets, over Compose's LazyListScope: made in the
 * content as `LazyListScope(this)`. intervals.add(count, item) = items(count, key, contentType, itemContent).
 */
class LazyListScope(private val scope: androidx.compose.foundation.lazy.LazyListScope) {
    @JvmField
    val intervals = this

    @Suppress("UNCHECKED_CAST")
    fun add(count: Int, item: LazyListItem) =
        scope.items(count, item.key, item.contentType, item.content as @Composable LazyItemScope.(Int) -> Unit)
}

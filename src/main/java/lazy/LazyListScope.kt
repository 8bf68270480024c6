package lazy

import androidx.compose.runtime.currentComposer

/**
 * The receiver the app's LazyColumn content gets, over Compose's LazyListScope: made in the
 * content as `LazyListScope(this)`. intervals.add(count, item) = items(count, key, contentType, itemContent).
 */
class LazyListScope(private val scope: androidx.compose.foundation.lazy.LazyListScope) {
    @JvmField
    val intervals = this

    fun add(count: Int, item: LazyListItem) =
        scope.items(count, item.key, item.contentType) { item.content(this, it, currentComposer, 0) }
}

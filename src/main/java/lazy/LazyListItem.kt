package lazy

/** One interval of a lazy list: the key and content type of each index and its item content. */
class LazyListItem(@JvmField val key: (Int) -> Any, @JvmField val contentType: (Int) -> Any?, @JvmField val content: composables.ComposableLambda)

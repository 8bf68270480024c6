package composables

/** a0.a_2 under webui's name, built as ComposableLambda(key, block, tracked). */
class ComposableLambda(key: Int, block: Any, tracked: Boolean) : a0.a_2(key, block, tracked)

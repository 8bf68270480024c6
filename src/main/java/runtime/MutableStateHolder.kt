package runtime

/** Compose's MutableState as webui's files name it: the same type as S.Y_2. */
interface MutableStateHolder : S.Y_2

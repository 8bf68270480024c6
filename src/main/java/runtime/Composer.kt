package runtime

import androidx.compose.runtime.Composer as RealComposer

/** The composer holder as nav's files name it; Kotlin code makes one with `Composer(currentComposer)`. */
class Composer(composer: RealComposer) : S.UiComposer(composer) {
    fun U(key: Int) {
        composer.startRestartGroup(key)
    }

    fun s(): RecomposeScope? = composer.endRestartGroup()?.let(::RecomposeScope)
}

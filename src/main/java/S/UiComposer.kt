package S

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import runtime.RecomposeScope

/**
 * Compose's Composer as the Java files call it; Composer is sealed, so this holds it. Kotlin code
 * makes one with `UiComposer(currentComposer)`.
 */
class UiComposer(@JvmField val composer: Composer) {
    fun isSkipping() = composer.skipping
    fun skipToGroupEnd() = composer.skipToGroupEnd()
    fun startReplaceGroup(key: Int) = composer.startReplaceGroup(key)
    fun startMovableGroup(key: Int, dataKey: Any?) = composer.startMovableGroup(key, dataKey)
    // Ends replace and movable groups alike, as Compose's own end(false) does.
    fun endGroup(isNode: Boolean) = composer.endReplaceGroup()
    fun startRestartGroup(key: Int) {
        composer.startRestartGroup(key)
    }
    fun endRestartGroup(): RecomposeScope? = composer.endRestartGroup()?.let(::RecomposeScope)
    fun rememberedValue(): Any? = composer.rememberedValue()
    fun updateRememberedValue(value: Any?) = composer.updateRememberedValue(value)
    fun changed(value: Any?) = composer.changed(value)
    fun changedInstance(value: Any?) = composer.changedInstance(value)
    fun changed(value: Int) = composer.changed(value)
    @OptIn(InternalComposeApi::class)
    fun consume(local: CompositionLocal<*>): Any? = composer.consume(local)

    /** Runs Compose content with the held composer. */
    @Suppress("UNCHECKED_CAST")
    fun draw(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 1)
}

package S

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi

/** The composer holder under Composer's own names, as G2's files call it. */
abstract class UiComposer(composer: Composer) : p_2(composer) {
    fun isSkipping() = composer.skipping
    fun skipToGroupEnd() = composer.skipToGroupEnd()
    fun startReplaceGroup(key: Int) = composer.startReplaceGroup(key)
    fun startMovableGroup(key: Int, dataKey: Any?) = composer.startMovableGroup(key, dataKey)
    // Ends replace and movable groups alike, as Compose's own end(false) does.
    fun endGroup(isNode: Boolean) = composer.endReplaceGroup()
    @OptIn(InternalComposeApi::class)
    fun consume(local: CompositionLocal<*>): Any? = composer.consume(local)
    // Compose's Empty comes back as ComposerDefaults.EMPTY.
    fun rememberedValue(): Any? = composer.rememberedValue().let { if (it === Composer.Empty) ComposerDefaults.EMPTY else it }
    fun updateRememberedValue(value: Any?) = composer.updateRememberedValue(value)
}

package S

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.ClipboardManager

/**
 * Compose's Composer under the short names the Java files call. Composer is sealed, so this holds
 * it. Only the last class of the chain p_2 <- UiComposer <- runtime.Composer is ever built.
 */
abstract class p_2(@JvmField val composer: Composer) {
    fun y() = composer.skipping
    fun M() = composer.skipToGroupEnd()
    fun S(key: Int) = composer.startReplaceGroup(key)
    fun p(isNode: Boolean) = composer.endReplaceGroup()
    // Compose's Empty comes back as l_2.a, the marker these files compare with.
    fun H(): Any? = composer.rememberedValue().let { if (it === Composer.Empty) l_2.a else it }
    fun c0(value: Any?) = composer.updateRememberedValue(value)
    fun f(value: Any?) = composer.changed(value)
    fun h(value: Any?) = composer.changedInstance(value)
    fun d(value: Int) = composer.changed(value)
    // The platform clipboard comes back as the app's E0.h_2.
    @OptIn(InternalComposeApi::class)
    fun k(local: CompositionLocal<*>): Any? = composer.consume(local).let { if (it is ClipboardManager) E0.h_2(it) else it }

    /** Runs Compose content with the held composer. */
    @Suppress("UNCHECKED_CAST")
    fun draw(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 1)
}

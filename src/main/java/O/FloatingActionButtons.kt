@file:JvmName("FloatingActionButtons")

package O

import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.runtime.currentComposer
import S.UiComposer
// ExtendedFloatingActionButton(text, icon, onClick); expanded, shape, colors and elevation are passed as
// placeholders for their defaults.
@Suppress("UNCHECKED_CAST")
fun extended(
    text: composables.ComposableLambda, icon: composables.ComposableLambda, onClick: () -> Any?, modifier: Any?, expanded: Boolean, shape: Any?,
    containerColor: Long, contentColor: Long, elevation: Any?, composer: UiComposer, changed: Int,
) = composer.draw {
    ExtendedFloatingActionButton({ text(currentComposer, 0) }, { icon(currentComposer, 0) }, onClick as () -> Unit)
}

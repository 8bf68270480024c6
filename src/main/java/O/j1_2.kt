@file:JvmName("j1_2")

package O

import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.runtime.currentComposer
import S.UiComposer
// ExtendedFloatingActionButton(text, icon, onClick); expanded, shape, colors and elevation are passed as
// placeholders for their defaults.
@Suppress("UNCHECKED_CAST")
fun a(
    text: a0.a_2, icon: a0.a_2, onClick: () -> Any?, modifier: Any?, expanded: Boolean, shape: Any?,
    containerColor: Long, contentColor: Long, elevation: Any?, composer: UiComposer, changed: Int,
) = composer.draw {
    ExtendedFloatingActionButton({ text(currentComposer, 0) }, { icon(currentComposer, 0) }, onClick as () -> Unit)
}

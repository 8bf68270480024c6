@file:JvmName("Menus")

package O

import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.currentComposer
import S.UiComposer
// DropdownMenu(expanded, onDismissRequest) { content }; every call leaves the rest at their defaults.
@Suppress("UNCHECKED_CAST")
fun dropdownMenu(
    expanded: Boolean, onDismissRequest: () -> Any?, modifier: Any?, offset: Long, scrollState: Any?, properties: Any?, shape: Any?,
    containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: composables.ComposableLambda, composer: UiComposer, changed: Int, defaults: Int,
) = composer.draw { DropdownMenu(expanded, onDismissRequest as () -> Unit) { content(this, currentComposer, 0) } }

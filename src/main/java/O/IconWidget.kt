@file:JvmName("IconWidget")

package O

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import S.UiComposer
// Icon(imageVector, contentDescription, tint); bit 3 of defaults leaves tint at its default.
@JvmName("icon")
fun icon(icon: ImageVector, contentDescription: String?, modifier: Any?, tint: Color, composer: UiComposer, changed: Int, defaults: Int) =
    composer.draw { Icon(icon, contentDescription, tint = if (defaults and 8 != 0) LocalContentColor.current else tint) }

/*
 * Gives Java a static toArgb that packs a Compose Color into an ARGB int.
 */
@file:JvmName("ColorConversions")

package l0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

@JvmName("toArgb")
fun toArgb(color: Color) = color.toArgb()

@file:JvmName("Offsets")

package geometry

import androidx.compose.ui.geometry.Offset

@JvmName("x")
fun x(offset: Offset) = offset.x

@JvmName("y")
fun y(offset: Offset) = offset.y

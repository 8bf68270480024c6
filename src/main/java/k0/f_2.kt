@file:JvmName("f_2")

package k0

import androidx.compose.ui.geometry.Size

// Size.minDimension of a packed size.
@JvmName("c")
fun c(size: Size) = size.minDimension

@file:JvmName("Sizes")

package k0

import androidx.compose.ui.geometry.Size

// Size.minDimension of a packed size.
@JvmName("minDimension")
fun minDimension(size: Size) = size.minDimension

@file:JvmName("e_2")

package Y0

import androidx.compose.ui.unit.Dp

// Dp equality.
fun a(first: Float, second: Float) = Dp(first) == Dp(second)

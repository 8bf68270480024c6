@file:JvmName("Dps")

package Y0

import androidx.compose.ui.unit.Dp

// Dp equality.
fun equal(first: Float, second: Float) = Dp(first) == Dp(second)

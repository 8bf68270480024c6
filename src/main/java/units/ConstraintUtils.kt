/*
 * Exposes Compose's Constraints.offset to Java as a static offset, which adds the amounts to each
 * bound without going below zero.
 */
@file:JvmName("ConstraintUtils")

package units

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

@JvmName("offset")
fun offset(horizontal: Int, vertical: Int, constraints: Constraints) = constraints.offset(horizontal, vertical)

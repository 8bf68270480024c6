@file:JvmName("MenuIcons")

package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert

// Icons.Filled.MoreVert.
fun moreVert() = Icons.Filled.MoreVert

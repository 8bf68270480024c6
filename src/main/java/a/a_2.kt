@file:JvmName("a_2")

package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert

// Icons.Filled.MoreVert.
fun y() = Icons.Filled.MoreVert

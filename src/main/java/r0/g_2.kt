package r0

import androidx.compose.ui.graphics.vector.ImageVector

/** Compose's ImageVector (a final class). */
class g_2(@JvmField val vector: ImageVector)

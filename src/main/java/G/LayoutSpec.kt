package G

import androidx.compose.foundation.layout.PaddingValues

/** Compose's PaddingValues: `object : LayoutSpec, PaddingValues by padding {}`. */
interface LayoutSpec : PaddingValues

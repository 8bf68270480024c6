package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import screens.icon

// The search bar's close icon (ComposableSingletons).
object IconLabels {
    @JvmField
    val icon = icon(-1204587508, Icons.Filled.Close)
}

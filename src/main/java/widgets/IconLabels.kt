package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import S.p_2

// The search bar's close icon (ComposableSingletons).
object IconLabels {
    @JvmField
    val icon = a0.a_2(-1204587508, { composer: p_2, _: Int -> composer.draw { Icon(Icons.Filled.Close, null) } }, false)
}

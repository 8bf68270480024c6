package G

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior

/** Compose's TopAppBarScrollBehavior: `object : G.v, TopAppBarScrollBehavior by behavior {}`. */
@OptIn(ExperimentalMaterial3Api::class)
interface v : TopAppBarScrollBehavior

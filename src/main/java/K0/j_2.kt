package K0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Compose's SemanticsPropertyReceiver: `object : j_2, SemanticsPropertyReceiver by receiver {}`. */
interface j_2 : SemanticsPropertyReceiver

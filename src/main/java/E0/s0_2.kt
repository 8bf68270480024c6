package E0

import androidx.compose.ui.platform.ClipboardManager

/** Compose's ClipboardManager; the composer holder hands the platform one over as h_2. */
interface s0_2 : ClipboardManager

package E0

import androidx.compose.ui.platform.LocalClipboardManager

// CompositionLocals: d = LocalClipboardManager.
object w0_2 {
    @JvmField
    val d = LocalClipboardManager
}

package E0

import androidx.compose.ui.platform.ClipboardManager

/** The platform clipboard manager; b = setText. */
class h_2(manager: ClipboardManager) : s0_2, ClipboardManager by manager {
    fun b(text: M0.f_2) = setText(text.text)
}

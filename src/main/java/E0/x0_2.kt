package E0

import androidx.compose.ui.platform.SoftwareKeyboardController

/** A keyboard controller as the app's files get it: `x0_2(LocalSoftwareKeyboardController.current!!)`; a = hide. */
class x0_2(controller: SoftwareKeyboardController) : Z0_2, SoftwareKeyboardController by controller {
    fun a() = hide()
}

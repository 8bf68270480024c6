package E0

import androidx.compose.ui.platform.SoftwareKeyboardController

/** Compose's SoftwareKeyboardController; the one handed to the app's files is an x0_2. */
interface Z0_2 : SoftwareKeyboardController

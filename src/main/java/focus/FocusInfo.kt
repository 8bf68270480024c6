package focus

import androidx.compose.ui.focus.FocusState

/** Compose's FocusState. */
interface FocusInfo : FocusState

package e0

import androidx.compose.ui.Modifier

/** Compose's Modifier: `object : UiModifier, Modifier by modifier {}`. */
interface UiModifier : Modifier

package E0

import androidx.compose.ui.platform.UriHandler

/** Compose's UriHandler as G2's files name it. */
interface LinkHandler : UriHandler

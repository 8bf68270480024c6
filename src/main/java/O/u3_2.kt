package O

import androidx.compose.material3.SnackbarHostState

/** Compose's SnackbarHostState (a final class): state is the real one. The one built is a MessageHost. */
abstract class u3_2 {
    @JvmField
    val state = SnackbarHostState()
}

@file:JvmName("Semantics")

package K0

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

// The role semantics (Role is an inline class, so Java calls this).
@JvmName("setRole")
fun setRole(receiver: SemanticsPropertyReceiver, value: Role) {
    receiver.role = value
}

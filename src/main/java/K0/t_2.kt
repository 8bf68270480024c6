@file:JvmName("t_2")

package K0

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

// The contentDescription and role semantics.
fun d(receiver: j_2, value: String) {
    receiver.contentDescription = value
}

@JvmName("e")
fun e(receiver: j_2, value: Role) {
    receiver.role = value
}

@file:JvmName("d_2")

package S

import androidx.compose.runtime.mutableStateOf

// mutableStateOf(value, policy): S_2.n is the only policy, the structural one.
fun L(value: Any?, policy: S_2): Any = f0_2(mutableStateOf(value))

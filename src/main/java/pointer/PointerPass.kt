/*
 * Wraps each of Compose's three pointer event passes, which run in the order Initial, Main, Final.
 */
package pointer

import androidx.compose.ui.input.pointer.PointerEventPass

/** Compose's PointerEventPass. */
enum class PointerPass(@JvmField val pass: PointerEventPass) {
    Initial(PointerEventPass.Initial),
    Main(PointerEventPass.Main),
    Final(PointerEventPass.Final),
}

/*
 * Lets a modifier node delegate to the Compose node held inside a SuspendingPointerNode.
 */
package nodes

import androidx.compose.ui.node.DelegatingNode

/** Compose's DelegatingNode; addDelegate = delegate. */
abstract class DelegatingModifierNode : DelegatingNode() {
    fun addDelegate(node: pointer.SuspendingPointerNode) = delegate(node.node)
}

package app.webui.actions

import screens.label

// The prompt dialog's button texts (ComposableSingletons).
object PromptButtonLabels {
    @JvmField
    val confirmText = label(-1204587506, "Confirm")

    @JvmField
    val dismissText = label(-1204587507, "Cancel")
}

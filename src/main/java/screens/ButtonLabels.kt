/*
 * Creates composable lambdas, each under a fixed integer key, that draw a plain text, a string
 * resource or an icon. One text lambda is held for each dialog button. Each holder's lambda is
 * built once, when its object is first accessed.
 */
package screens

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import S.UiComposer
// The dialog buttons' texts (ComposableSingletons).
internal fun label(key: Int, text: String) = composables.ComposableLambda(key, { composer: UiComposer, _: Int -> composer.draw { Text(text) } }, false)

// A ComposableSingletons text of a string resource, and one of an icon.
internal fun label(key: Int, id: Int) = composables.ComposableLambda(key, { composer: UiComposer, _: Int -> composer.draw { Text(stringResource(id)) } }, false)

/**
 * The icon gets a null content description, which marks it as decorative for accessibility
 * services.
 */
internal fun icon(key: Int, vector: ImageVector) = composables.ComposableLambda(key, { composer: UiComposer, _: Int -> composer.draw { Icon(vector, null) } }, false)

/**
 * Each button holder uses its own key, one apart from the next, so no two lambdas share a key.
 */
object CancelButtonLabels {
    @JvmField
    val text = label(-1204587501, "Cancel")
}

object CloseButtonLabels {
    @JvmField
    val text = label(-1204587502, "Close")
}

object ConfirmButtonLabels {
    @JvmField
    val text = label(-1204587503, "Confirm")
}

object DoneButtonLabels {
    @JvmField
    val text = label(-1204587504, "Done")
}

object OkButtonLabels {
    @JvmField
    val text = label(-1204587505, "OK")
}

package screens

import androidx.compose.material3.Text
import S.p_2

// The dialog buttons' texts (ComposableSingletons).
internal fun label(key: Int, text: String) = a0.a_2(key, { composer: p_2, _: Int -> composer.draw { Text(text) } }, false)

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

package M0

import androidx.compose.ui.text.AnnotatedString

/** Compose's AnnotatedString (a final class) built from plain text; spans and the defaults mask are left at their defaults. */
class f_2(text: String, spans: Any?, mask: Int) {
    @JvmField
    val text = AnnotatedString(text)
}

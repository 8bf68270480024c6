package text;

import kotlin.text.StringsKt;

// kotlin.text.StringsKt.removePrefix.
public final class StringEdits {
    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}

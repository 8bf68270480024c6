package text;

import kotlin.text.StringsKt;

// kotlin.text.StringsKt.startsWith.
public final class StringChecks {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}

package r4;

import kotlin.text.StringsKt;

// kotlin.text.StringsKt.isBlank.
public final class TextChecks {
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}

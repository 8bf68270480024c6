package r4;

import kotlin.text.StringsKt;

// kotlin.text.StringsKt: s0 = isBlank, w0 = removePrefix.
public final class e_2 {
    public static boolean s0(String text) {
        return StringsKt.isBlank(text);
    }

    public static String w0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}

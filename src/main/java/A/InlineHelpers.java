package A;

import S.UiComposer;

public final class InlineHelpers {
    public static String concat(String first, String second) {
        return first + second;
    }

    // Ends the open group, starts the next replace group and reads its remembered slot.
    public static Object closeGroupAndRead(UiComposer composer, boolean isNode, int key) {
        composer.endGroup(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}

package A;

import S.UiComposer;

public final class InlineHelpers {
    // Ends the open group, starts the next replace group and reads its remembered slot.
    public static Object closeGroupAndRead(UiComposer composer, boolean isNode, int key) {
        composer.endGroup(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}

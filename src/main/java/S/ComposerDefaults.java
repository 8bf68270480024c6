package S;

public final class ComposerDefaults {
    // What UiComposer.rememberedValue() returns for an empty slot.
    public static final StateToken EMPTY = new StateToken();
}

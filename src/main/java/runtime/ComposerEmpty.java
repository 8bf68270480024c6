package runtime;

public final class ComposerEmpty {
    // What Composer.H() returns for an empty slot.
    public static final Object EMPTY = S.l_2.a;
}

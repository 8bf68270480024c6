package S;

// Composer.Companion: a is the marker p_2.H() returns for an empty slot.
public final class l_2 {
    public static final S_2 a = new S_2();
}

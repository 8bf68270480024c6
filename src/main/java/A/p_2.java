package A;

public final class p_2 {
    // Ends the open replace group, starts the next one and reads its remembered slot.
    public static Object d(S.p_2 composer, boolean isNode, int key) {
        composer.p(isNode);
        composer.S(key);
        return composer.H();
    }
}

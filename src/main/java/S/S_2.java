package S;

// Type of the empty-slot marker l_2.a; n stands for structuralEqualityPolicy().
public final class S_2 {
    public static final S_2 n = new S_2();
}

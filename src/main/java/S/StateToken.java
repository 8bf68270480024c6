package S;

// Type of ComposerDefaults.EMPTY; STRUCTURAL stands for structuralEqualityPolicy().
public final class StateToken {
    public static final StateToken STRUCTURAL = new StateToken();
}

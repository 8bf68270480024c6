package S;

// Type of ComposerDefaults.EMPTY.
public final class StateToken {
}

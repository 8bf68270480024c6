package S;

/**
 * Compose's DisposableEffectScope (a final class) as the lambdas given to DisposableEffect see it;
 * the one built is runtime.DisposableEffectScope.
 */
public abstract class F_2 {
}

package runtime;

// The receiver handed to the app's DisposableEffect lambdas: S.F_2 under webui's name.
public final class DisposableEffectScope extends S.F_2 {
}

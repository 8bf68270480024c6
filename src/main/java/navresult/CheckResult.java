package navresult;

/**
 * A result sent back to a destination: Granted with a value, or NotGranted when canceled.
 */
public abstract class CheckResult {
}

/*
 * Marks a result as canceled; it carries no value.
 */
package navresult;

public final class NotGranted extends CheckResult {
}

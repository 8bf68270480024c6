/*
 * Carries the value of a result that was delivered.
 */
package navresult;

public final class Granted extends CheckResult {
    public final Object value;

    public Granted(Object value) {
        this.value = value;
    }
}

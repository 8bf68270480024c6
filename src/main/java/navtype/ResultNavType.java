package navtype;

/**
 * The type of a destination's result; DEFAULT is the Boolean result the template list receives.
 */
public final class ResultNavType {
    public static final ResultNavType DEFAULT = new ResultNavType();
}

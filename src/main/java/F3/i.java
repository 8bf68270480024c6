package F3;

/**
 * A direction: a route with its arguments filled in.
 */
public interface i extends l_2 {
}

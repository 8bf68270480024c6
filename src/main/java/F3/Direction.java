package F3;

/**
 * A direction: a route with its arguments filled in.
 */
public interface Direction extends Route {
}

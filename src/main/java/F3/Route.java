package F3;

/**
 * A route or a direction to navigate to.
 */
public interface Route {
    String getRoute();
}

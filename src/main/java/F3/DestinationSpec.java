package F3;

/**
 * A destination spec.
 */
public interface DestinationSpec extends Route {
}

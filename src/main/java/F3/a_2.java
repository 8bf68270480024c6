package F3;

/**
 * A destination spec.
 */
public interface a_2 extends l_2 {
}

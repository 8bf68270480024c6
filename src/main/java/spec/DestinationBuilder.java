package spec;

import F3.Direction;

/**
 * A direction to a destination.
 */
public interface DestinationBuilder extends Direction {
}

package spec;

import F3.i;

/**
 * A direction to a destination.
 */
public interface DestinationBuilder extends i {
}

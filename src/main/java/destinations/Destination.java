package destinations;

import android.os.Bundle;

import F3.DestinationSpec;

/**
 * A destination whose navigation arguments are read from its back stack entry.
 */
public interface Destination extends DestinationSpec {
    Object argsFrom(Bundle bundle);
}

package destinations;

import android.os.Bundle;

import F3.a_2;

/**
 * A destination whose navigation arguments are read from its back stack entry.
 */
public interface Destination extends a_2 {
    Object argsFrom(Bundle bundle);
}

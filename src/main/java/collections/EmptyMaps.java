package collections;

import java.util.Map;
import kotlin.collections.MapsKt;

// kotlin.collections.EmptyMap.INSTANCE, through MapsKt.emptyMap().
public final class EmptyMaps {
    public static final Map EMPTY = MapsKt.emptyMap();
}

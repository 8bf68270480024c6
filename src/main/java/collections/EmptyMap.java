/*
 * A Java-visible map that always reports the entries of Kotlin's shared empty map; AbstractMap
 * builds size, get and containsKey from entrySet, so every lookup finds nothing.
 */
package collections;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

// kotlin.collections.EmptyMap (package-private in the jar): the entries of MapsKt.emptyMap().
public final class EmptyMap extends AbstractMap<Object, Object> {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return MapsKt.emptyMap().entrySet();
    }
}

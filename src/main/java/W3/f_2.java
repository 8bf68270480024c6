package W3;

import kotlin.collections.AbstractMap;

// kotlin.collections.AbstractMap.
public abstract class f_2<K, V> extends AbstractMap<K, V> {
}

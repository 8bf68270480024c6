package W3;

import kotlin.collections.AbstractCollection;

// kotlin.collections.AbstractCollection.
public abstract class a_2<E> extends AbstractCollection<E> {
}

package W3;

import java.util.Set;

import kotlin.collections.SetsKt;

// kotlin.collections.EmptySet.
public final class w_2 {
    public static final Set i = SetsKt.emptySet();
}

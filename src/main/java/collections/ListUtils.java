package collections;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

// kotlin.collections.CollectionsKt: firstOrNull, sortedWith.
public final class ListUtils {
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List sortedWith(List list, Comparator comparator) {
        return CollectionsKt.sortedWith(list, comparator);
    }
}

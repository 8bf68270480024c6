package W3;

import java.util.List;
import kotlin.collections.CollectionsKt;

// kotlin.collections.CollectionsKt.listOf(vararg).
public final class ListBuilders {
    public static <T> List<T> listOf(T[] items) {
        return CollectionsKt.listOf(items);
    }
}

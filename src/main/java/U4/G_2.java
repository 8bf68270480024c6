package U4;

import java.util.List;
import kotlin.collections.CollectionsKt;

// kotlin.collections.CollectionsKt.listOf(element).
public final class G_2 {
    public static List A(Object element) {
        return CollectionsKt.listOf(element);
    }
}

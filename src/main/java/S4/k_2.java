package S4;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

// A text field's state: c holds the text (DispatchLambda 5 sets it).
public final class k_2 {
    public final MutableState c = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
}

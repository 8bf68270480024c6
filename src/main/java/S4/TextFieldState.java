package S4;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

// A text field's state: text holds the text (DispatchLambda 5 sets it).
public final class TextFieldState {
    public final MutableState text = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
}

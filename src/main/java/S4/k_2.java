package S4;

import S.Y_2;
import S.f0_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

// A text field's state: c holds the text (DispatchLambda 5 sets it).
public final class k_2 {
    public final Y_2 c = new f0_2((MutableState) SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy()));
}

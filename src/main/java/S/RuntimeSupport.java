package S;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RuntimeSupport {
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // STRUCTURAL is the only policy there is, the structural one.
    public static Object mutableStateOf(Object value, StateToken policy) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static Object derivedStateOf(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static void launchedEffect(UiComposer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.composer, 0);
    }
}

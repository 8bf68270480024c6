package results;

import kotlin.ResultKt;

// kotlin.ResultKt.throwOnFailure.
public final class ResultChecks {
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

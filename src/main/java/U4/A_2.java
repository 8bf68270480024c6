package U4;

import java.io.Serializable;
import kotlin.ResultKt;

// kotlin.ResultKt: L = throwOnFailure, p = createFailure (a Result.Failure, which is Serializable).
public final class A_2 {
    public static void L(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Serializable p(Throwable exception) {
        return (Serializable) ResultKt.createFailure(exception);
    }
}

package V3;

// kotlin.Result, boxed: value is the success value or the failure made by kotlin.ResultKt.createFailure.
public final class l_2 {
    public final Object value;

    public l_2(Object value) {
        this.value = value;
    }
}

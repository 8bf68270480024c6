package V3;

// kotlin.Result, boxed: value is the success value or the failure made by kotlin.ResultKt.createFailure.
public final class BoxedResult {
    public final Object value;

    public BoxedResult(Object value) {
        this.value = value;
    }
}

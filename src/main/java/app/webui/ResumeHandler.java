package app.webui;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

// Kind 0 runs a release task; any other kind passes the cause on to the wrapped callback.
public final class ResumeHandler implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object target;

    public ResumeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Function3
    public final Object invoke(Object cause, Object value, Object context) {
        Throwable th = (Throwable) cause;
        switch (this.kind) {
            case 0:
                ((ReleaseTask) this.target).run();
                return Unit.INSTANCE;
            default:
                ((ComposeLambda) this.target).invoke(th);
                return Unit.INSTANCE;
        }
    }
}

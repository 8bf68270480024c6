package j4;

import kotlin.jvm.internal.Lambda;

// kotlin.jvm.internal.Lambda.
public abstract class l_2 extends Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}

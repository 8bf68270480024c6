package functions;

// kotlin.jvm.functions.Function1 (the same type as i4.c_2).
public interface ValueCallback1 extends i4.c_2 {
}

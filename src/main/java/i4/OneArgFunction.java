package i4;

// kotlin.jvm.functions.Function1 (the same type as c_2).
public interface OneArgFunction extends c_2 {
}

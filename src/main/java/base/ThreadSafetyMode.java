package base;

// kotlin.LazyThreadSafetyMode (the constant the files use).
public enum ThreadSafetyMode {
    NONE
}

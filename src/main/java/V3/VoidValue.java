package V3;

// kotlin.Unit under another name.
public final class VoidValue {
    public static final VoidValue INSTANCE = new VoidValue();

    private VoidValue() {
    }
}

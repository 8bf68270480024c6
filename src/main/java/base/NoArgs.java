package base;

// kotlin.Unit under another name.
public final class NoArgs {
    public static final NoArgs INSTANCE = new NoArgs();

    private NoArgs() {
    }
}

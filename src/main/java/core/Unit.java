package core;

// kotlin.Unit under another name.
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}

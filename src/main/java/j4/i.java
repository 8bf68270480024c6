package j4;

// R8 string-concat outline.
public final class i {
    public static String i(String a, String b, String c) {
        return a + b + c;
    }
}

package j4;

// R8 string-concat outline.
public final class TextConcat {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}

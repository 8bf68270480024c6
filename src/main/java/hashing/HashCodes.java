package hashing;

// R8 outline of a data-class hash step: (acc + hash of s, 0 for null) * m.
public final class HashCodes {
    public static int accumulate(String s, int acc, int m) {
        return (acc + (s == null ? 0 : s.hashCode())) * m;
    }
}

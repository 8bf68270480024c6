package t2;

import java.util.Arrays;
import java.util.stream.Collectors;

// SuFile built from a path or from parts joined with '/'.
public final class FilePath extends d_2 {
    public static int defaultFlag;

    public FilePath(String pathname) {
        super(pathname);
    }

    public FilePath(Object[] parts) {
        super(Arrays.stream(parts).map(String::valueOf).collect(Collectors.joining("/")));
    }
}

package t2;

import java.util.Arrays;
import java.util.stream.Collectors;
import com.topjohnwu.superuser.io.SuFile;

// SuFile built from a path or from parts joined with '/'.
public final class FilePath extends SuFile {
    public static int defaultFlag;

    public FilePath(String pathname) {
        super(pathname);
    }

    public FilePath(Object[] parts) {
        super(Arrays.stream(parts).map(String::valueOf).collect(Collectors.joining("/")));
    }
}

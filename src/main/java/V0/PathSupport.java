package V0;

import com.topjohnwu.superuser.io.SuFile;

public final class PathSupport {
    // The root file a path handler serves from.
    public static Object resolve(String path) {
        return new SuFile(path);
    }
}

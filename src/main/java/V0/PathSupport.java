package V0;

import t2.d_2;

public final class PathSupport {
    // The root file a path handler serves from.
    public static Object resolve(String path) {
        return new d_2(path);
    }
}

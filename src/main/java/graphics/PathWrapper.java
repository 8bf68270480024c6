package graphics;

import android.graphics.Path;

// Compose's AndroidPath: path is the platform path it draws.
public final class PathWrapper {
    public final Path path;

    public PathWrapper(Path path) {
        this.path = path;
    }
}

package files;

import java.io.File;

// The app's File for module and config paths.
public class ManagedFile extends File {
    public static int defaultFlags;

    public ManagedFile(String path) {
        super(path);
    }
}

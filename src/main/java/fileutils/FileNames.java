package fileutils;

import java.io.File;
import kotlin.io.FilesKt;

// kotlin.io.FilesKt.getExtension.
public final class FileNames {
    public static String extension(File file) {
        return FilesKt.getExtension(file);
    }
}

/*
 * Accepts existing files by extension: mode 1 keeps .css files, while mode 0 and every other mode
 * keep .js files; a file that does not exist is always rejected.
 */
package app.fentador;

import kotlin.io.FilesKt;

import java.io.File;
import java.io.FileFilter;

public final class AssetFileFilter implements FileFilter {
    public final int mode;

    public AssetFileFilter(int i) {
        this.mode = i;
    }

    @Override
    public final boolean accept(File file) {
        // The extension match is exact and case-sensitive, so a file named app.JS is rejected.
        switch (this.mode) {
            case 0:
                return file.exists() && FilesKt.getExtension(file).equals("js");
            case 1:
                return file.exists() && FilesKt.getExtension(file).equals("css");
            default:
                return file.exists() && FilesKt.getExtension(file).equals("js");
        }
    }
}

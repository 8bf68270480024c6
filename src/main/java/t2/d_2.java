package t2;

import com.topjohnwu.superuser.io.SuFile;

import java.io.File;

// com.topjohnwu.superuser.io.SuFile.
public class d_2 extends SuFile {
    public d_2(String pathname) {
        super(pathname);
    }

    public d_2(File parent, String child) {
        super(parent, child);
    }
}

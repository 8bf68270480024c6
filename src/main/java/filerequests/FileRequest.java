package filerequests;

import com.topjohnwu.superuser.io.SuFile;

// A file a page's request names (FileInterface's delete).
public final class FileRequest extends SuFile {
    public FileRequest(String pathname) {
        super(pathname);
    }
}

package filerequests;

import t2.d_2;

// A file a page's request names (FileInterface's delete).
public final class FileRequest extends d_2 {
    public FileRequest(String pathname) {
        super(pathname);
    }
}

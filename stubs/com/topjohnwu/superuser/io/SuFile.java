/*
 * Stand-in for the root-shell library's SuFile (libsu io), which no reachable registry serves. On a
 * device it reaches files through the root shell; here it is a plain File with this machine's
 * permissions.
 */
package com.topjohnwu.superuser.io;

import java.io.File;

public class SuFile extends File {
    public SuFile(String pathname) {
        super(pathname);
    }

    public SuFile(File parent, String child) {
        super(parent, child);
    }
}

package files;

import com.topjohnwu.superuser.io.SuFile;

// SuFile as the file interface's lambdas take it.
public final class WebUiPathKey extends SuFile {
    public WebUiPathKey(String pathname) {
        super(pathname);
    }
}

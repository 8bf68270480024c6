package files;

import t2.d_2;

// SuFile as the file interface's lambdas take it.
public final class WebUiPathKey extends d_2 {
    public WebUiPathKey(String pathname) {
        super(pathname);
    }
}

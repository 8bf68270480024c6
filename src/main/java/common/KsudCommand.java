package common;

import java.io.File;

/**
 * The root daemon's command-line binary, as installed on the device; the system property ksud points
 * it elsewhere (the build points it at the stand-in from stubs/).
 */
public final class KsudCommand {
    public static String binaryPath() {
        return System.getProperty("ksud", "/data/adb/ksud");
    }

    /** The modules the daemon installs, beside itself: /data/adb/modules on the device. */
    public static String modulesPath() {
        return new File(binaryPath()).getParent() + "/modules";
    }
}

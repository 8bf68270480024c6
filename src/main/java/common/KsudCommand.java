package common;

/**
 * The root daemon's command-line binary, as installed on the device; the system property ksud points
 * it elsewhere (the build points it at the stand-in from stubs/).
 */
public final class KsudCommand {
    public static String binaryPath() {
        return System.getProperty("ksud", "/data/adb/ksud");
    }
}

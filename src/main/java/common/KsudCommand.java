package common;

/**
 * The root daemon's command-line binary, as installed on the device.
 */
public final class KsudCommand {
    public static String binaryPath() {
        return "/data/adb/ksud";
    }
}

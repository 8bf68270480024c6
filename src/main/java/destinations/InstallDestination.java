package destinations;

import android.net.Uri;

import F3.i;

/**
 * The flash screen, given what to install.
 */
public final class InstallDestination {
    public static i invoke(screens.InstallRequest request) {
        return direction(request);
    }

    public static i invoke(screens.BatchInstallRequest request) {
        return direction(request);
    }

    private static i direction(Object flashIt) {
        String route = "flash_screen/" + Uri.encode(String.valueOf(flashIt));
        return () -> route;
    }
}

package destinations;

import F3.i;

import nav.screens.UriDestinations;

/**
 * The flash screen, given what to install.
 */
public final class InstallDestination {
    public static i invoke(screens.InstallRequest request) {
        return UriDestinations.INSTANCE.create(request);
    }

    public static i invoke(screens.BatchInstallRequest request) {
        return UriDestinations.INSTANCE.create(request);
    }
}

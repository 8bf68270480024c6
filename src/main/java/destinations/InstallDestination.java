package destinations;

import F3.Direction;

import nav.screens.UriDestinations;

/**
 * The flash screen, given what to install.
 */
public final class InstallDestination {
    public static Direction invoke(screens.InstallRequest request) {
        return UriDestinations.INSTANCE.create(request);
    }

    public static Direction invoke(screens.BatchInstallRequest request) {
        return UriDestinations.INSTANCE.create(request);
    }
}

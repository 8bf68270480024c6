package nav.screens;

import android.net.Uri;

import F3.Direction;

import app.feature.FlashData;

/**
 * The flash screen, given what to flash (its arguments are FlashScreenArgs).
 */
public final class UriDestinations {
    public static final UriDestinations INSTANCE = new UriDestinations();

    public final Direction create(FlashData flashIt) {
        String route = "flash_screen/" + Uri.encode(String.valueOf(flashIt));
        return () -> route;
    }
}

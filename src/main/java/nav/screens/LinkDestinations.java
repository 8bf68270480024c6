package nav.screens;

import android.net.Uri;

import F3.Direction;

import model.ParsedLink;

/**
 * The app profile template editor, given a template and whether it is read only; its result goes
 * back to the template list as ResultOriginDestination's.
 */
public final class LinkDestinations {
    public static final LinkDestinations INSTANCE = new LinkDestinations();

    public final Direction create(ParsedLink template, boolean readOnly) {
        return direction(template, readOnly);
    }

    public static Direction direction(Object template, boolean readOnly) {
        String route = "template_editor_screen/" + Uri.encode(String.valueOf(template)) + "/" + readOnly;
        return () -> route;
    }
}

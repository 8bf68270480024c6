package destinations;

import F3.Direction;

import nav.screens.LinkDestinations;

/**
 * The app profile template editor, given a template and whether it is read only.
 */
public final class TemplateEditorDestination {
    public static Direction invoke(viewmodels.TemplateItem template, boolean readOnly) {
        return LinkDestinations.direction(template, readOnly);
    }
}

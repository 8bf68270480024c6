/*
 * Requires each implementer to supply its composable content, its argument and deep-link lists, a
 * base route, and a builder that turns navigation arguments into a direction.
 */
package spec;

import android.os.Bundle;

import app.garnolor.NavDestinationHolder;

import destinations.Destination;

import java.util.List;

import S.UiComposer;

/**
 * A destination without arguments, which is its own direction.
 */
public interface NavDestination extends Destination, DestinationBuilder {
    void Content(NavDestinationHolder destinationScope, UiComposer composer, int changed);

    List getArguments();

    String getBaseRoute();

    List getDeepLinks();

    DestinationBuilder invoke(Object navArgs);
}

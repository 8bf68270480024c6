/*
 * Holds one shared Symbol, labelled NO_OWNER, created when the class loads.
 */
package app.webui;

import symbols.Symbol;

public abstract class OwnerMarkers {
    public static final Symbol NO_OWNER_MARKER = new Symbol(1, "NO_OWNER");
}

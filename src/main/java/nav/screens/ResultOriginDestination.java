package nav.screens;

/**
 * The template editor, as the origin of the result the template list receives.
 */
public final class ResultOriginDestination {
}

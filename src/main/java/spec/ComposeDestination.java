/*
 * An abstract class with no members, so subclasses inherit nothing from it.
 */
package spec;

public abstract class ComposeDestination {
}

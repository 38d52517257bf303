/*
 * Declares a final class with no fields or methods of its own.
 */
package app.actions;

public final class EmptyMarker {
}

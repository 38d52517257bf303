/*
 * Immutable wrapper around one MultiSelectFragment reference set at construction.
 */
package app.model;

public final class ValueHolder {
  public final MultiSelectFragment value;
  public ValueHolder(MultiSelectFragment value) {
    this.value = value;
  }
}

/*
 * Subclass of IntermediateShim that adds no members.
 */
package app.collections;

public class ConcreteShim extends IntermediateShim {
}

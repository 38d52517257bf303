/*
 * Subclass of CollectionUtils that adds no members.
 */
package app.collections;

public class IntermediateShim extends CollectionUtils {
}

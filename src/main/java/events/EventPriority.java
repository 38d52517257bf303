/*
 * Three priority levels; SimpleEvent requires one and compares it in equals.
 */
package events;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

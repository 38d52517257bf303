/*
 * Builds an EventHandler from an author string, an Encoding and a Transformer.
 */
package events;

public interface EventFactory {
    EventHandler createEvent(String author, Encoding message, Transformer filter);
}

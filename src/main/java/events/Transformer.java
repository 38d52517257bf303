/*
 * Generic one-argument function mapping a T to a U; EventFactory takes one.
 */
package events;

public interface Transformer<T, U> {
    public abstract U apply(T t);
}

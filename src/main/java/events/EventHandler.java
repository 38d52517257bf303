/*
 * Receives SimpleEvent instances, either alone or with an ErrorCallback attached.
 */
package events;

public interface EventHandler<T> {
    void onEvent(SimpleEvent event);

    void onEventWithCallback(SimpleEvent event, ErrorCallback callback);
}

/*
 * Callback taking an Exception, passed with events to EventHandler.onEventWithCallback.
 */
package events;

public interface ErrorCallback {
    void onError(Exception ex);
}

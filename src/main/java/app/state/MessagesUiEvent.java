/*
 * Two stateless UI events, Left and Right, each held as a single shared INSTANCE.
 */
package app.state;

public abstract class MessagesUiEvent {
    public static final class Left extends MessagesUiEvent {
        public static final Left INSTANCE = new Left();
    }

    public static final class Right extends MessagesUiEvent {
        public static final Right INSTANCE = new Right();
    }
}

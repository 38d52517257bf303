package app.keyevent

import android.view.KeyEvent

/**
 * Represents a key input event backed by a platform [KeyEvent].
 */
@JvmInline
value class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
    /**
     * Prints only the wrapped platform event, the class's sole property.
     */
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}

/*
 * Three subclasses with no state, each exposing one static instance, so a FieldSlot value can be
 * compared by identity with TextSlot, IconSlot or NoSlot.
 */
package app.compose.inputbox;

/**
 * Slot variants of an input field.
 */
public abstract class FieldSlot {
    public static final class TextSlot extends FieldSlot {
        public static final TextSlot instance = new TextSlot();
    }
    public static final class IconSlot extends FieldSlot {
        public static final IconSlot instance = new IconSlot();
    }
    public static final class NoSlot extends FieldSlot {
        public static final NoSlot instance = new NoSlot();
    }
}

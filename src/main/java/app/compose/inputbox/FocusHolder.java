package app.compose.inputbox;

/**
 * Holds the focus requester of the input box.
 */
public final class FocusHolder {
    /**
     * A single requester is created per holder instance, so the holder must be kept across
     * recompositions to keep focus targeting.
     */
    public final y0.y_2 focusState = new y0.y_2();
}

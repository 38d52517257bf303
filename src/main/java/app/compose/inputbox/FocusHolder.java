package app.compose.inputbox;

/**
 * Holds the focus requester of the input box.
 */
public final class FocusHolder {
    /**
     * A single requester is created per holder instance, so the holder must be kept across
     * recompositions to keep focus targeting.
     */
    public final androidx.compose.ui.focus.FocusRequester focusState = new androidx.compose.ui.focus.FocusRequester();
}

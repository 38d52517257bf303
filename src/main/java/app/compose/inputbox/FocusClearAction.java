package app.compose.inputbox;

/**
 * Action that passes the focus requester to {@code y0.y_2.b} and then runs the given callback.
 */
public final class FocusClearAction implements hb.a_2 {
    public final y0.y_2 interactionState;

    public final hb.a_2 onDismiss;

    public FocusClearAction(y0.y_2 interactionState, hb.a_2 findController) {
        this.interactionState = interactionState;
        this.onDismiss = findController;
    }

    /**
     * The requester is handed over before the callback runs, so the callback sees the state after
     * that call.
     */
    @Override
    public Object invoke() {
         y0.y_2.b(this.interactionState);
         this.onDismiss.invoke();

        return Sa.p_2.a;
    }
}

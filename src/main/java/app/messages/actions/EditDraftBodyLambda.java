/*
 * Callback that renders the sheet's actions with a fixed modifier; the constructor's flags
 * argument is not kept.
 */
package app.messages.actions;

public final class EditDraftBodyLambda implements hb.p_2 {
    public final EditDraftDialogFragment sheet;
    public final androidx.compose.ui.d_2 modifier;

    public EditDraftBodyLambda(EditDraftDialogFragment sheet, androidx.compose.ui.d_2 modifier, int flags) {
        this.sheet = sheet;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object arg) {
        // The second argument is only cast to Integer after this line, which fails on other types;
        // its value never reaches renderActions.
        h0.j activeComposer = (h0.j) composer;
        ((Integer) arg).getClass();

        int nextChanged = K.E_2.i(1);
        sheet.renderActions(modifier, activeComposer, nextChanged);
        return Sa.p_2.a;
    }
}

/*
 * Composable content callback that draws the sheet's actions with no modifier and a zero mask.
 */
package app.messages.actions;

public final class EditDraftContentLambda implements hb.p_2 {
    public final EditDraftDialogFragment sheet;

    public EditDraftContentLambda(EditDraftDialogFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object composer, Object arg) {
        h0.j activeComposer = (h0.j) composer;
        int changedMask = ((Number) arg).intValue();

        // Rendering is skipped for g() when the mask's low two bits equal 2 and D() is true; for
        // example, a mask of 6 gives 6 & 3 = 2.
        if ((changedMask & 3) == 2 && activeComposer.D()) {
            activeComposer.g();
        } else {
            sheet.renderActions(null, activeComposer, 0);
        }
        return Sa.p_2.a;
    }
}

/*
 * Composable content that draws the draft fields through I.d_2.a, supplying only a callback built
 * around the sheet.
 */
package app.messages.actions;

import app.dispatch.CallbackDispatcher;

public final class EditDraftFieldsLambda implements hb.p_2 {
    public final EditDraftDialogFragment sheet;

    public EditDraftFieldsLambda(EditDraftDialogFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object composer, Object arg) {
        h0.j activeComposer = (h0.j) composer;
        int changedMask = ((Number) arg).intValue();

        // The same skip rule as the other content callbacks applies: low mask bits equal to 2 with
        // D() true lead to g() and nothing is drawn.
        if ((changedMask & 3) == 2 && activeComposer.D()) {
            activeComposer.g();
        } else {
            activeComposer.M(-1745208804);
            EditDraftDialogFragment sheet = this.sheet;
            boolean changed = activeComposer.o(sheet);
            Object remembered = activeComposer.j();
            // A new CallbackDispatcher(8, sheet) is made only when o(sheet) reports true or j()
            // returns h0.j.a_2.a; otherwise the value from j() is reused, so one callback serves
            // repeated passes with the same sheet.
            if (changed || remembered == h0.j.a_2.a) {
                remembered = new CallbackDispatcher(8, sheet);
                activeComposer.B(remembered);
            }
            hb.l_2 callback = (hb.l_2) remembered;
            activeComposer.A();

            // Every other argument is null or false, so the callback is the only data handed over.
            I.d_2.a(null, null, null, null, null, null, false, null, callback, activeComposer, 0, 511);
        }
        return Sa.p_2.a;
    }
}

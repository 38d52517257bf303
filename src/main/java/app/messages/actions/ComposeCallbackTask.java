/*
 * Two-argument callback that forwards a stored target and argument, together with the h0.j passed
 * as the first argument, to a rendering call chosen by mode. Mode 0 calls renderHeader on an
 * EditDraftDialogFragment; any other mode calls Z0_2.a.
 */
package app.messages.actions;

import b0.Z0_2;

public final class ComposeCallbackTask implements hb.p_2 {
    public final Object target;
    public final Object arg;
    public final int mode;
    /**
     * The first constructor argument is ignored; only the second sets the mode.
     */
    public ComposeCallbackTask(int ignored, int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.arg = obj2;
    }

    /**
     * The second argument is not read in either mode.
     */
    @Override
    public final Object invoke(Object obj, Object intValue) {
        switch (mode) {
            case 0: {
                h0.j composer = (h0.j) obj;
                EditDraftDialogFragment dialogFragment = (EditDraftDialogFragment) this.target;
                androidx.compose.ui.d_2 modifier = (androidx.compose.ui.d_2) this.arg;
                int changedFlags = K.E_2.i(7);
                dialogFragment.renderHeader(modifier, composer, changedFlags);
                return Sa.p_2.a;
            }
            default: {
                h0.j composer = (h0.j) obj;
                p0.c_2 c2Modifier = (p0.c_2) this.target;
                p0.c_2 c2 = (p0.c_2) this.arg;
                int changedFlags = K.E_2.i(1);

                Z0_2.a(c2Modifier, c2, composer, changedFlags);
                return Sa.p_2.a;
            }
        }
    }
}

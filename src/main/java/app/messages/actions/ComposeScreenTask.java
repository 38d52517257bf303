/*
 * Holds every argument of EditDraftDialogFragment.renderEditForm except the composer. On each
 * invoke it calls that method with the stored values and the h0.j given as the first argument. The
 * second argument is not read.
 */
package app.messages.actions;

import com.lanvavio.zenvovan.viewModel.messages.DraftUiState;

public final class ComposeScreenTask implements hb.p_2 {
    public final EditDraftDialogFragment owner;
    public final androidx.compose.ui.d_2 modifier;
    public final j1.G_2 talentState;
    public final j1.G_2 resumeState;
    public final hb.l_2 onDismiss;
    public final hb.l_2 onSelected;
    public final DraftUiState viewModel;
    public final hb.l_2 onError;
    public final hb.a_2 onAction;
    /**
     * Raw flag value; on each call it is combined with 1 and passed through K.E_2.i rather than
     * used directly.
     */
    public final int flags;

    public ComposeScreenTask(
            EditDraftDialogFragment editDraftDialogFragment,
            androidx.compose.ui.d_2 d2, j1.G_2 talentState, j1.G_2 resumeState,
            hb.l_2 onDismiss,
            hb.l_2 onSelected,
            DraftUiState viewModel,
            hb.l_2 onError,
            hb.a_2 onAction,
            int i) {
        this.owner = editDraftDialogFragment;
        this.modifier = d2;
        this.talentState = talentState;
        this.resumeState = resumeState;
        this.onDismiss = onDismiss;
        this.onSelected = onSelected;
        this.viewModel = viewModel;
        this.onError = onError;
        this.onAction = onAction;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        h0.j composer = (h0.j) obj;
        // Setting bit 0 leaves the other bits as they are: flags 6 becomes 7, and flags 7 stays 7.
        int changedFlags = K.E_2.i(this.flags | 1);

        owner.renderEditForm(modifier, talentState, resumeState, onDismiss, onSelected, viewModel, onError, onAction, composer, changedFlags);
        return Sa.p_2.a;
    }
}

/*
 * Deferred check run against an edit draft form. If the view model reports edits, a dialog built
 * around a ScreenThunk is shown; otherwise the screen state switches straight to DraftState.Error.
 */
package app.messages.actions;

import android.content.Context;

import app.dispatch4.ScreenThunk;
import app.dialog.Dialogs;
import com.lanvavio.zenvovan.viewModel.messages.DraftState;
import com.lanvavio.zenvovan.viewModel.messages.DraftUiState;

import h0.o0_2;

public final class ResumeEditCheckTask implements hb.a_2 {
    public final EditDraftDialogFragment owner;
    public final Context context;
    public final o0_2 messageState;
    public final o0_2 talentState;
    public final o0_2 editState;
    public ResumeEditCheckTask(EditDraftDialogFragment editDraftDialogFragment, Context context, o0_2 state, o0_2 talent, o0_2 edit) {
        this.owner = editDraftDialogFragment;
        this.context = context;
        this.messageState = state;
        this.talentState = talent;
        this.editState = edit;
    }

    @Override
    public final Object invoke() {
        EditDraftDialogFragment verifyActivity = this.owner;
        // All three state holders are read when the task runs, not when it is built, so the check
        // uses the current draft, talent and edit values.
        if (verifyActivity.getViewModel().isEditedOrNot((DraftUiState) this.messageState.getValue(), ((j1.G_2) this.talentState.getValue()).a.f, ((j1.G_2) this.editState.getValue()).a.f)) {
            Context context = this.context;
            ScreenThunk thunk = new ScreenThunk(1, verifyActivity);
            Dialogs.show(context, thunk);
        } else {
            verifyActivity.getViewModel().switchScreenState(DraftState.Error.INSTANCE);
        }
        return Sa.p_2.a;
    }
}

/*
 * Handles a request to close the draft editing sheet. It asks the view model whether the draft is
 * edited, using its UI state and the f values read from the current and original draft states.
 * When edited, a confirm dialog is shown with a DialogActionLambda bound to the sheet; otherwise
 * the sheet is dismissed.
 */
package app.messages.actions;

import android.content.Context;
import android.os.Bundle;

import app.dialog.Dialogs;
import app.dispatch4.DialogActionLambda;

import com.lanvavio.zenvovan.viewModel.messages.DraftUiState;

import runtime.o0_2;

public final class EditDraftCloseAction implements hb.a_2 {
    public final EditDraftDialogFragment sheet;
    public final Context context;
    public final o0_2 viewModelState;
    public final o0_2 currentDraft;
    public final o0_2 originalDraft;

    public EditDraftCloseAction(EditDraftDialogFragment sheet, Context context, o0_2 viewModelState, o0_2 currentDraft, o0_2 originalDraft) {
        this.sheet = sheet;
        this.context = context;
        this.viewModelState = viewModelState;
        this.currentDraft = currentDraft;
        this.originalDraft = originalDraft;
    }

    @Override
    public final Object invoke() {
        EditDraftDialogFragment sheet = this.sheet;
        if (sheet.getViewModel()
                .isEditedOrNot((DraftUiState) this.viewModelState.getValue(), ((j1.G_2) this.currentDraft.getValue()).a.f,
                ((j1.G_2) this.originalDraft.getValue()).a.f)) {
            Context context = this.context;
            // With no context, no dialog is shown and the sheet stays open.
            if (context != null) {
                Dialogs.showConfirmDialog(context, new DialogActionLambda(1, sheet));
            }
        } else {
            // Dismissal happens before the changed check; the result bundle stays empty, so only
            // the request key is passed on.
            sheet.dismissSheet();
            if (sheet.getViewModel().getHasDraftChanged()) {
                Bundle result = new Bundle(0);
                K.E_2.g(result, sheet, "EDIT_DRAFT_DISMISS_REQUEST_KEY");
            }
        }
        return Sa.p_2.a;
    }
}

/*
 * Renders one quick message through the sheet using a stored modifier and QuickMessagesData; the
 * constructor's flags argument is not kept.
 */
package app.messages.actions;

import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult;

public final class QuickMessagesContentLambda implements hb.p_2 {
    public final EditDraftDialogFragment sheet;
    public final androidx.compose.ui.d_2 modifier;
    public final MessagesResult.QuickMessagesData quickMessages;

    public QuickMessagesContentLambda(EditDraftDialogFragment sheet, androidx.compose.ui.d_2 modifier, MessagesResult.QuickMessagesData quickMessages, int flags) {
        this.sheet = sheet;
        this.modifier = modifier;
        this.quickMessages = quickMessages;
    }

    @Override
    public final Object invoke(Object composer, Object arg) {
        // The second argument is only checked to be an Integer; the mask passed to
        // renderQuickMessage comes from K.E_2.i(1) instead.
        h0.j activeComposer = (h0.j) composer;
        ((Integer) arg).getClass();
        int nextChanged = K.E_2.i(1);
        androidx.compose.ui.d_2 modifier = this.modifier;
        MessagesResult.QuickMessagesData quickMessages = this.quickMessages;
        sheet.renderQuickMessage(modifier, quickMessages, activeComposer, nextChanged);
        return Sa.p_2.a;
    }
}

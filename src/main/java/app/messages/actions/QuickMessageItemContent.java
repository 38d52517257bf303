/*
 * Per-item content for a list of quick messages. For index i it takes items.get(i), casts it to
 * QuickMessagesData, and has the sheet render it with no modifier inside an M/A group.
 */
package app.messages.actions;

import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult;

import java.util.List;

public final class QuickMessageItemContent implements hb.r_2 {
    public final List items;
    public final EditDraftDialogFragment sheet;

    public QuickMessageItemContent(List items, EditDraftDialogFragment sheet) {
        this.items = items;
        this.sheet = sheet;
    }

    @Override
    public final Object c(Object scope, Object index, Object composer, Object arg) {
        I.e_2 scopeObj = (I.e_2) scope;
        int i = ((Number) index).intValue();
        h0.j activeComposer = (h0.j) composer;
        int changed = ((Number) arg).intValue();

        // Bits 6 and 48 are filled in only when they are unset: 4 or 2 from L(scope), and 32 or 16
        // from l(i).
        if ((changed & 6) == 0) {
            int composerChanged = activeComposer.L(scopeObj) ? 4 : 2;
            changed |= composerChanged;
        }
        if ((changed & 48) == 0) {
            int composerChanged2 = activeComposer.l(i) ? 32 : 16;
            changed |= composerChanged2;
        }

        // For example, an incoming 0 with both checks false becomes 18, and 18 & 147 = 18, which
        // is not 146, so v gets true; an incoming 128 becomes 146 instead, and v gets false.
        if (activeComposer.v(changed & 1, (changed & 147) != 146)) {
            MessagesResult.QuickMessagesData data = (MessagesResult.QuickMessagesData) this.items.get(i);
            activeComposer.M(-2012167555);
            this.sheet.renderQuickMessage(null, data, activeComposer, 0);
            activeComposer.A();
        } else {
            activeComposer.g();
        }
        return Sa.p_2.a;
    }
}

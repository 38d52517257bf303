/*
 * Holds a ContentDetailBinding row and builds a popup menu for a message on demand, anchored below
 * the view passed in. One option is handled by PopupDeleteAction, and the other calls
 * replyToMessage and then dismisses the popup.
 */
package app.zenvovan.listeners;


import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult;


import java.util.List;

import app.messages.actions.MessageActions;
import app.ui.binding.ContentDetailBinding;
import app.ui.binding.PanelBinding;
import app.view.ViewExtensionsKt;

public final class MessageMenuViewHolder extends RecyclerView.ViewHolder {
    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<String> INTERVIEW_KEYWORDS;
    public final ContentDetailBinding binding;

    static {
        String[] elements = {"面試", "面談", "聊聊", "聊一聊"};
        List list = java.util.Arrays.asList(elements);
        INTERVIEW_KEYWORDS = list;
    }

    public MessageMenuViewHolder(ContentDetailBinding contentDetailBinding) {
        super(contentDetailBinding.rootView);
        this.binding = contentDetailBinding;
    }

    public final void showMoreMenu(View view, MessagesResult.MessagesData messagesData, MessageActions messageActions) {
        PanelBinding rowMoreMenuBinding = PanelBinding.inflate(LayoutInflater.from(view.getContext()));
        PopupWindow popupWindow = new PopupWindow();
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the inflated menu,
        // while the width comes from a fixed dimension.
        popupWindow.setHeight(-2);
        View view2 = this.itemView;
        popupWindow.setWidth(view2.getResources().getDimensionPixelSize(R.dimen.chat_message_menu_width));
        popupWindow.setContentView(rowMoreMenuBinding.getRoot());
        popupWindow.setBackgroundDrawable(null);
        // Outside-touchable together with focusable lets a tap outside the popup or the back key
        // dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Both options get the popup so their handlers can close it after acting: the copy
        // (PopupDeleteAction) and the reply.
        ViewExtensionsKt.setOnDebouncedClickListener((LinearLayout) rowMoreMenuBinding.rootView, new PopupDeleteAction(messageActions, messagesData, popupWindow));
        ViewExtensionsKt.setOnDebouncedClickListener((LinearLayout) rowMoreMenuBinding.rightPanel, v -> {
            messageActions.replyToMessage(messagesData);
            popupWindow.dismiss();
            // The debounced listener takes a Kotlin function, so the lambda has to return Unit.
            return kotlin.Unit.INSTANCE;
        });
        float f = view2.getContext().getResources().getDimension(R.dimen.chat_message_menu_offset);
        // The offset dimension is truncated to whole pixels and shifts the popup down from the
        // anchor's bottom edge.
        popupWindow.showAsDropDown(view, 0, (int) f, 0);
    }
}

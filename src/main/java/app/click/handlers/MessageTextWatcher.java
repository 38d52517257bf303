/*
 * Text watcher whose kind picks the screen it serves. Kind 0 casts its owner to AdvanceMenu and
 * toggles a clear button in onTextChanged. Any other kind casts the owner to MessagesActivity and
 * reacts in afterTextChanged. beforeTextChanged does nothing for either kind. The owner must match
 * the kind, because each branch casts it without a check.
 */
package app.click.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenu;
import com.lanvavio.zenvovan.view.messages.MessagesActivity;

import app.common.ViewUtils;
import app.ui.binding.SettingsBinding;

import base.BaseBindingActivity;

public final class MessageTextWatcher implements TextWatcher {
    public final BaseBindingActivity owner;
    public final int kind;
    public MessageTextWatcher(BaseBindingActivity baseBindingActivity, int kind) {
        this.kind = kind;
        this.owner = baseBindingActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Kind 0 ignores this callback, since its work happens in onTextChanged.
        switch (kind) {
            case 0:
                return;
            default:
                if (editable != null) {
                    MessagesActivity.Companion companion = MessagesActivity.Companion;
                    MessagesActivity act = (MessagesActivity) owner;
                    // Called on every edit, including one that empties the field, before the send
                    // button colour is chosen.
                    act.onInputActive();
                    int getColor;
                    // An empty field gets one colour and any text gets the other; both come from
                    // F1.a_2.b with the activity and a fixed id.
                    if (editable.length() == 0) {
                        getColor = F1.a_2.b(act, 2131034251);
                        act.getBinding().sendButton.setTextColor(getColor);
                    } else {
                        getColor = F1.a_2.b(act, 2131034263);
                        act.getBinding().sendButton.setTextColor(getColor);
                    }
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (kind) {
            case 0:
                int defaultFlag = AdvanceMenu.DEFAULT_FLAG;
                AdvanceMenu act = (AdvanceMenu) owner;
                // The clear button is shown only when the text is non-null and has at least one
                // character; null or empty text hides it.
                ViewUtils.setVisible(((SettingsBinding) act.getBinding()).clearButton, charSequence != null && charSequence.length() > 0, null, 6);
                return;
            default:
                return;
        }
    }

    private final void onEditorChanged(Editable editable) {
    }

    private final void onInputChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onInputEnd(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onInputStart(int i, int i2, int i3, CharSequence charSequence) {
    }
}

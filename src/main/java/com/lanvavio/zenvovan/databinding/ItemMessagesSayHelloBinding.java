/*
 * Inflates the item_messages_say_hello layout and binds its ConstraintLayout root and four text
 * views: greeting, status, message and action. inflate checks six children in nested order: header
 * layout, greeting, status, message, footer layout, then action. Before each lookup it updates
 * missingId, so the exception names the first absent child. All six must be present to get a
 * binding. The two inner layouts are required by inflate but are not exposed as fields.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemMessagesSayHelloBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView greetingText;
    public final TextView statusText;
    public final TextView messageText;
    public final TextView actionText;

    /**
     * Of the three layout arguments only root is kept; rootLayout, headerLayout and footerLayout
     * are accepted but not assigned, so callers reach them through root.
     */
    private ItemMessagesSayHelloBinding(ConstraintLayout root, ConstraintLayout rootLayout,
                                        ConstraintLayout headerLayout, TextView greetingText, TextView statusText,
                                        TextView messageText, ConstraintLayout footerLayout, TextView actionText) {
        this.root = root;
        this.greetingText = greetingText;
        this.statusText = statusText;
        this.messageText = messageText;
        this.actionText = actionText;
    }

    public static ItemMessagesSayHelloBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_messages_say_hello, parent, false);
        ConstraintLayout layout = (ConstraintLayout) rootView;
        // id of the first required child that could not be found
        int missingId = R.id.item_messages_say_hello_header_layout;
        // The lookup order matters for error reporting. If both header and footer are absent, the
        // message names the header because it is checked first and the nesting stops there.
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.item_messages_say_hello_header_layout);
        if (headerLayout != null) {
            missingId = R.id.greeting_text;
            TextView greetingText = (TextView) ViewBindings.findChildViewById(rootView, R.id.greeting_text);
            if (greetingText != null) {
                missingId = R.id.item_messages_say_hello_status_text;
                TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_messages_say_hello_status_text);
                if (statusText != null) {
                    missingId = R.id.item_messages_say_hello_message_text;
                    TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_messages_say_hello_message_text);
                    if (messageText != null) {
                        missingId = R.id.item_messages_say_hello_footer_layout;
                        ConstraintLayout footerLayout =
                                (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.item_messages_say_hello_footer_layout);
                        if (footerLayout != null) {
                            missingId = R.id.item_messages_say_hello_action_text;
                            TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_messages_say_hello_action_text);
                            if (actionText != null) {
                                // layout is passed as both root and rootLayout; only the first of
                                // these is stored.
                                return new ItemMessagesSayHelloBinding(layout, layout, headerLayout, greetingText,
                                        statusText, messageText, footerLayout, actionText);
                            }
                        }
                    }
                }
            }
        }
        // missingId always holds the id of the lookup that returned null. For example, greeting
        // and status present but message absent leaves it at item_messages_say_hello_message_text.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

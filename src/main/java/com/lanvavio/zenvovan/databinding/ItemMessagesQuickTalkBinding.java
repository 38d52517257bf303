/*
 * Inflates the item_messages_quick_talk layout and binds its ConstraintLayout root plus one
 * required text child. inflate builds the binding only if item_messages_quick_talk_text_view
 * exists, and otherwise throws with that id's resource name. root and container end up as the same
 * view object, and getRoot returns it.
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

public final class ItemMessagesQuickTalkBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final TextView textView;

    private ItemMessagesQuickTalkBinding(ConstraintLayout root, ConstraintLayout container, TextView textView) {
        this.root = root;
        this.container = container;
        this.textView = textView;
    }

    public static ItemMessagesQuickTalkBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_messages_quick_talk, parent, false);
        // The cast runs before the child lookup, so a layout whose root is not a ConstraintLayout
        // fails here with ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_messages_quick_talk_text_view);
        if (textView != null) {
            // The layout is passed twice, so container and root are the same view.
            return new ItemMessagesQuickTalkBinding(layout, layout, textView);
        }
        // Only one child is required, so the failing id is fixed and no missingId tracking is
        // needed.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(R.id.item_messages_quick_talk_text_view)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

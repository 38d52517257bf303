/*
 * Inflates the item_messages_quick_talk_add layout, whose root is a LinearLayout, and wraps it as
 * a ViewBinding. inflate will not build the binding unless the add_text child exists. The root is
 * stored in both root and container, while add_text is only checked for presence and passed to the
 * constructor.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemMessagesQuickTalkAddBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout container;

    private ItemMessagesQuickTalkAddBinding(LinearLayout root, LinearLayout container, TextView addText) {
        this.root = root;
        this.container = container;
    }

    public static ItemMessagesQuickTalkAddBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_messages_quick_talk_add, parent, false);
        // This cast throws ClassCastException if the layout's root element is not a LinearLayout,
        // before any child lookup runs.
        LinearLayout layout = (LinearLayout) rootView;
        TextView addText = (TextView) ViewBindings.findChildViewById(rootView, R.id.add_text);
        if (addText != null) {
            return new ItemMessagesQuickTalkAddBinding(layout, layout, addText);
        }
        // Thrown only when add_text is absent; the message carries the resource name rather than
        // the raw integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(R.id.add_text)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

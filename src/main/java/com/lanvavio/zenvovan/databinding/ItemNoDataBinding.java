/*
 * Inflates the item_no_data layout used for an empty-state view and binds its ConstraintLayout
 * root and an action button. inflate checks five children in nested order: button, content layout,
 * icon, title, message. It updates missingId before each lookup and throws naming the first one
 * absent. All five must be found, but only the root and the button are kept in fields, so the
 * other views must be reached through root.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemNoDataBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The only child kept in a field; callers attach click handling through it.
     */
    public final Button actionButton;

    /**
     * contentLayout, iconView, titleText and messageText are accepted but not assigned.
     */
    private ItemNoDataBinding(ConstraintLayout root, Button actionButton, ConstraintLayout contentLayout,
                              ImageView iconView, TextView titleText, TextView messageText) {
        this.root = root;
        this.actionButton = actionButton;
    }

    public static ItemNoDataBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_no_data, parent, false);
        // id of the first required child that could not be found
        int missingId = R.id.item_no_data_action_button;
        // The button is checked first, so if several children are absent the error names the
        // button.
        Button actionButton = (Button) ViewBindings.findChildViewById(rootView, R.id.item_no_data_action_button);
        if (actionButton != null) {
            missingId = R.id.item_no_data_content_layout;
            ConstraintLayout contentLayout =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.item_no_data_content_layout);
            if (contentLayout != null) {
                missingId = R.id.item_no_data_icon_view;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.item_no_data_icon_view);
                if (iconView != null) {
                    missingId = R.id.item_no_data_title_text;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_no_data_title_text);
                    if (titleText != null) {
                        missingId = R.id.item_no_data_message_text;
                        TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_no_data_message_text);
                        if (messageText != null) {
                            // rootView is cast only here, after all five lookups, so a
                            // non-ConstraintLayout root fails late, with ClassCastException.
                            return new ItemNoDataBinding(
                                    (ConstraintLayout) rootView, actionButton, contentLayout, iconView,
                                    titleText, messageText);
                        }
                    }
                }
            }
        }
        // missingId names the first failing lookup; for example, button and content layout present
        // but icon absent gives item_no_data_icon_view.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

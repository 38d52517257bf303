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

/**
 * Binding for the empty-state row; only the root and action button are kept.
 */
public final class ItemNoDataBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button actionButton;

    /**
     * The content layout, icon and texts are required but not exposed as fields.
     */
    private ItemNoDataBinding(ConstraintLayout root, Button actionButton, ConstraintLayout contentLayout,
                              ImageView iconView, TextView titleText, TextView messageText) {
        this.root = root;
        this.actionButton = actionButton;
    }

    /**
     * Five children are required in fixed order before the row is built.
     */
    public static ItemNoDataBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(2131427574, parent, false);
        // id of the first required child that could not be found
        int missingId = 2131231939;
        Button actionButton = (Button) ViewBindings.findChildViewById(rootView, 2131231939);
        if (actionButton != null) {
            missingId = 2131231940;
            ConstraintLayout contentLayout =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231940);
            if (contentLayout != null) {
                missingId = 2131231941;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, 2131231941);
                if (iconView != null) {
                    missingId = 2131231942;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131231942);
                    if (titleText != null) {
                        missingId = 2131231943;
                        TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, 2131231943);
                        if (messageText != null) {
                            return new ItemNoDataBinding(
                                    (ConstraintLayout) rootView, actionButton, contentLayout, iconView,
                                    titleText, messageText);
                        }
                    }
                }
            }
        }
        // No partially built binding is returned when a child is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

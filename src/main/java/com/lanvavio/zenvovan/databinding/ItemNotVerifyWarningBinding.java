/*
 * Inflates the content_detail layout and binds its ConstraintLayout root, a warning icon and three
 * text views. inflate checks five children in nested order: warning layout, icon, then the texts
 * with ids row, basic_info and hint1. It records each id before its lookup and throws naming the
 * first one absent. root and container are the same view, and the warning layout is required but
 * not exposed as a field.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemNotVerifyWarningBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    /**
     * warningLayout is taken but not assigned; every other argument maps to a same-named field.
     */
    private ItemNotVerifyWarningBinding(ConstraintLayout root, ConstraintLayout container,
                                        ConstraintLayout warningLayout, ImageView iconView, TextView titleText,
                                        TextView subtitleText, TextView actionText) {
        this.root = root;
        this.container = container;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    public static ItemNotVerifyWarningBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Every id searched below must exist within content_detail, the layout inflated here, or
        // inflate throws.
        View rootView = inflater.inflate(R.layout.content_detail, parent, false);
        // The cast runs before any lookup, so a root of another type fails at once with
        // ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        // id of the first required child that could not be found
        int missingId = R.id.warning_layout;
        ConstraintLayout warningLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.warning_layout);
        if (warningLayout != null) {
            missingId = R.id.item_not_verify_warning_icon_view;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.item_not_verify_warning_icon_view);
            if (iconView != null) {
                // The text fields are filled from ids whose names differ from the fields:
                // titleText from row, subtitleText from basic_info, actionText from hint1.
                missingId = R.id.row;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.row);
                if (titleText != null) {
                    missingId = R.id.basic_info;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.basic_info);
                    if (subtitleText != null) {
                        missingId = R.id.hint1;
                        TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.hint1);
                        if (actionText != null) {
                            // layout is passed twice, so root and container refer to one view.
                            return new ItemNotVerifyWarningBinding(
                                    layout, layout, warningLayout, iconView, titleText, subtitleText, actionText);
                        }
                    }
                }
            }
        }
        // For example, if row and basic_info are found but hint1 is not, missingId is hint1 and
        // the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

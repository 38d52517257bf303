package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for an outgoing chat bubble row, with a status TextView and no avatar.
 */
public final class ItemMessagesTalkRightBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final ConstraintLayout bubbleLayout;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView statusText;
    public final View dividerView;
    public final TextView bodyText;

    /**
     * statusIcon and guideline are validated but not stored.
     */
    private ItemMessagesTalkRightBinding(ConstraintLayout root, ConstraintLayout container,
                                         ConstraintLayout bubbleLayout, ImageView statusIcon, TextView nameText,
                                         TextView timeText, TextView statusText, View dividerView,
                                         Guideline guideline, TextView bodyText) {
        this.root = root;
        this.container = container;
        this.bubbleLayout = bubbleLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.dividerView = dividerView;
        this.bodyText = bodyText;
    }

    /**
     * Nine children are required; the root is cast only when constructing.
     */
    public static ItemMessagesTalkRightBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(2131427573, parent, false);
        // id of the first required child that could not be found
        int missingId = 2131231272;
        // Here the container field is this child, not the root, unlike the left-side binding where
        // container is the root itself.
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231272);
        if (container != null) {
            missingId = 2131231548;
            ConstraintLayout bubbleLayout =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231548);
            if (bubbleLayout != null) {
                missingId = 2131232070;
                ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131232070);
                if (statusIcon != null) {
                    missingId = 2131232346;
                    TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, 2131232346);
                    if (nameText != null) {
                        missingId = 2131232347;
                        TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, 2131232347);
                        if (timeText != null) {
                            missingId = 2131232348;
                            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, 2131232348);
                            if (statusText != null) {
                                missingId = 2131232517;
                                // The divider is fetched untyped, so its concrete class is not
                                // checked.
                                View dividerView = ViewBindings.findChildViewById(rootView, 2131232517);
                                if (dividerView != null) {
                                    missingId = 2131232560;
                                    Guideline guideline =
                                            (Guideline) ViewBindings.findChildViewById(rootView, 2131232560);
                                    if (guideline != null) {
                                        missingId = 2131233267;
                                        TextView bodyText =
                                                (TextView) ViewBindings.findChildViewById(rootView, 2131233267);
                                        if (bodyText != null) {
                                            // Root cast happens here, after every child lookup has
                                            // passed.
                                            return new ItemMessagesTalkRightBinding((ConstraintLayout) rootView,
                                                    container, bubbleLayout, statusIcon, nameText, timeText,
                                                    statusText, dividerView, guideline, bodyText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown with the first missing child's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

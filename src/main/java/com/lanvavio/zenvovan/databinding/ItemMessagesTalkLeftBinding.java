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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for an incoming chat bubble row with avatar, name, time, divider and body.
 */
public final class ItemMessagesTalkLeftBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout bubbleLayout;
    public final CircleImageView avatarImage;
    public final TextView nameText;
    public final TextView timeText;
    public final View dividerView;
    public final TextView bodyText;

    /**
     * statusIcon and guideline are required at inflate time but deliberately not kept as fields.
     */
    private ItemMessagesTalkLeftBinding(ConstraintLayout root, ConstraintLayout container,
                                        ConstraintLayout contentLayout, ConstraintLayout bubbleLayout,
                                        ImageView statusIcon, CircleImageView avatarImage, TextView nameText,
                                        TextView timeText, View dividerView, Guideline guideline,
                                        TextView bodyText) {
        this.root = root;
        this.container = container;
        this.contentLayout = contentLayout;
        this.bubbleLayout = bubbleLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.dividerView = dividerView;
        this.bodyText = bodyText;
    }

    /**
     * Nine children are looked up in order; binding fails as a whole if any is missing.
     */
    public static ItemMessagesTalkLeftBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(2131427572, parent, false);
        ConstraintLayout layout = (ConstraintLayout) rootView;
        // id of the first required child that could not be found
        int missingId = 2131231272;
        // The content lookup id matches the one in the right-side bubble binding, so both layouts
        // share that child id.
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231272);
        if (contentLayout != null) {
            missingId = 2131231518;
            ConstraintLayout bubbleLayout =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231518);
            if (bubbleLayout != null) {
                missingId = 2131232070;
                ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131232070);
                if (statusIcon != null) {
                    missingId = 2131232283;
                    CircleImageView avatarImage =
                            (CircleImageView) ViewBindings.findChildViewById(rootView, 2131232283);
                    if (avatarImage != null) {
                        missingId = 2131232284;
                        TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, 2131232284);
                        if (nameText != null) {
                            missingId = 2131232285;
                            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, 2131232285);
                            if (timeText != null) {
                                missingId = 2131232517;
                                // Looked up as a plain View, so any view type is accepted for the
                                // divider.
                                View dividerView = ViewBindings.findChildViewById(rootView, 2131232517);
                                if (dividerView != null) {
                                    missingId = 2131232560;
                                    // The guideline is only verified to exist; it takes no part in
                                    // later access.
                                    Guideline guideline =
                                            (Guideline) ViewBindings.findChildViewById(rootView, 2131232560);
                                    if (guideline != null) {
                                        missingId = 2131233148;
                                        TextView bodyText =
                                                (TextView) ViewBindings.findChildViewById(rootView, 2131233148);
                                        if (bodyText != null) {
                                            // The root is passed as both root and container.
                                            return new ItemMessagesTalkLeftBinding(layout, layout, contentLayout,
                                                    bubbleLayout, statusIcon, avatarImage, nameText, timeText,
                                                    dividerView, guideline, bodyText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resource name lookup gives a readable id in the message rather than the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

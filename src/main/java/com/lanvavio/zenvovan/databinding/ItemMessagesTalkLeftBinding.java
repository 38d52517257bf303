/*
 * Inflates the item_messages_talk_left chat row and binds the root, a content layout, a bubble
 * layout, an avatar, name and time texts, a divider and a body text. inflate checks nine children
 * in nested order: content, bubble, status icon, avatar, name, time, divider, guideline, body. It
 * updates missingId before each lookup and throws naming the first absent one. The status icon and
 * the guideline are required for construction but are not kept in fields. root and container are
 * the same ConstraintLayout.
 */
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

import com.lanvavio.zenvovan.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are set once in the constructor and never reassigned; each one is a view inside root's
 * tree, except root and container, which are root itself.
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
     * statusIcon and guideline are accepted but not assigned to any field; the other nine
     * arguments are stored by name.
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

    public static ItemMessagesTalkLeftBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_messages_talk_left, parent, false);
        // The cast happens before any lookup, so a layout whose root is not a ConstraintLayout
        // fails immediately rather than after nine searches.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        // id of the first required child that could not be found
        int missingId = R.id.talk_content_layout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.talk_content_layout);
        if (contentLayout != null) {
            // The bubbleLayout field is filled from the view with id unread_layout; the field name
            // and the id differ.
            missingId = R.id.unread_layout;
            ConstraintLayout bubbleLayout =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.unread_layout);
            if (bubbleLayout != null) {
                missingId = R.id.talk_status_icon;
                ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.talk_status_icon);
                if (statusIcon != null) {
                    missingId = R.id.item_messages_talk_left_avatar_image;
                    CircleImageView avatarImage =
                            (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.item_messages_talk_left_avatar_image);
                    if (avatarImage != null) {
                        missingId = R.id.item_messages_talk_left_name_text;
                        TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_messages_talk_left_name_text);
                        if (nameText != null) {
                            missingId = R.id.item_messages_talk_left_time_text;
                            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_messages_talk_left_time_text);
                            if (timeText != null) {
                                missingId = R.id.talk_divider;
                                // dividerView is not cast, so any View type with id talk_divider
                                // satisfies this check.
                                View dividerView = ViewBindings.findChildViewById(rootView, R.id.talk_divider);
                                if (dividerView != null) {
                                    missingId = R.id.message_guideline;
                                    // The guideline must exist for inflate to succeed, even though
                                    // the binding keeps no reference to it.
                                    Guideline guideline =
                                            (Guideline) ViewBindings.findChildViewById(rootView, R.id.message_guideline);
                                    if (guideline != null) {
                                        missingId = R.id.item_messages_talk_left_body_text;
                                        TextView bodyText =
                                                (TextView) ViewBindings.findChildViewById(rootView, R.id.item_messages_talk_left_body_text);
                                        if (bodyText != null) {
                                            // layout is passed twice, so root and container are
                                            // one object; the remaining arguments follow the
                                            // lookup order.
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
        // missingId records the last id searched. For example, if every lookup up to the divider
        // succeeds but message_guideline is absent, the message names message_guideline.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

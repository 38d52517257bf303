/*
 * Inflates the item_messages_talk_right chat row and binds the root, a container, a bubble layout,
 * name, time and status texts, a divider and a body text. inflate checks nine children in nested
 * order: content, bubble, status icon, name, time, status text, divider, guideline, body. It
 * records each id before its lookup so the exception names the first child that returned null. The
 * status icon and the guideline are required but not stored. Here, unlike the left row, container
 * is a child found by id rather than the root itself.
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
     * statusIcon and guideline are taken but not assigned; the other eight arguments map to
     * same-named fields.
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

    public static ItemMessagesTalkRightBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // No early cast of rootView; it is cast to ConstraintLayout only at construction, after
        // all lookups succeed.
        View rootView = inflater.inflate(R.layout.item_messages_talk_right, parent, false);
        // id of the first required child that could not be found
        int missingId = R.id.talk_content_layout;
        // container is the talk_content_layout child, so it is a different view from root, unlike
        // in the left-hand row binding.
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.talk_content_layout);
        if (container != null) {
            missingId = R.id.bubble_layout;
            ConstraintLayout bubbleLayout =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bubble_layout);
            if (bubbleLayout != null) {
                missingId = R.id.talk_status_icon;
                ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.talk_status_icon);
                if (statusIcon != null) {
                    missingId = R.id.item_messages_talk_right_name_text;
                    TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_messages_talk_right_name_text);
                    if (nameText != null) {
                        missingId = R.id.item_messages_talk_right_time_text;
                        TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_messages_talk_right_time_text);
                        if (timeText != null) {
                            missingId = R.id.item_messages_talk_right_status_text;
                            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_messages_talk_right_status_text);
                            if (statusText != null) {
                                missingId = R.id.talk_divider;
                                // dividerView is kept as a plain View, so any widget type with id
                                // talk_divider passes.
                                View dividerView = ViewBindings.findChildViewById(rootView, R.id.talk_divider);
                                if (dividerView != null) {
                                    missingId = R.id.message_guideline;
                                    Guideline guideline =
                                            (Guideline) ViewBindings.findChildViewById(rootView, R.id.message_guideline);
                                    if (guideline != null) {
                                        missingId = R.id.item_messages_talk_right_body_text;
                                        TextView bodyText =
                                                (TextView) ViewBindings.findChildViewById(rootView, R.id.item_messages_talk_right_body_text);
                                        if (bodyText != null) {
                                            // The root cast happens here, at the point of
                                            // construction, so a root of another type throws
                                            // ClassCastException only after every child was found.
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
        // For example, if nameText is found but item_messages_talk_right_time_text is not,
        // missingId holds the time-text id and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

/*
 * Binds the item_messages_check_interview layout. inflate inflates it detached, looks up seven
 * required children in a nested chain, and either throws a NullPointerException naming the first
 * missing id or passes the views to a private constructor. The constructor keeps the title, icon,
 * description and the two buttons as fields. The header and body layouts are checked but not kept.
 * getRoot gives the root ConstraintLayout, which callers add to a container themselves because
 * inflate never attaches it.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemMessagesCheckInterviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound to id item_messages_check_interview_cancel_button, the last lookup in the chain.
     */
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    /**
     * Argument order must match the call in inflate. confirmButton precedes cancelButton and both
     * are Buttons, so swapping them still compiles but wires each field to the other button.
     */
    private ItemMessagesCheckInterviewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout bodyLayout, @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull TextView descriptionText, @NonNull Button confirmButton, @NonNull Button cancelButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMessagesCheckInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // parent only supplies layout params here; with attachToRoot false the view is not added.
        View root = inflater.inflate(R.layout.item_messages_check_interview, parent, false);
        // i is set before each lookup, so the exception below names the first id that returned
        // null.
        int i = R.id.item_messages_check_interview_header_layout;
        // headerLayout and bodyLayout must exist for inflate to succeed, although no field exposes
        // them.
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.item_messages_check_interview_header_layout);
        if (headerLayout != null) {
            i = R.id.item_messages_check_interview_body_layout;
            ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.item_messages_check_interview_body_layout);
            if (bodyLayout != null) {
                i = R.id.item_messages_check_interview_title_text;
                TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.item_messages_check_interview_title_text);
                if (titleText != null) {
                    i = R.id.item_messages_check_interview_icon_image;
                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, R.id.item_messages_check_interview_icon_image);
                    if (iconImage != null) {
                        i = R.id.item_messages_check_interview_description_text;
                        TextView descriptionText = (TextView) ViewBindings.findChildViewById(root, R.id.item_messages_check_interview_description_text);
                        if (descriptionText != null) {
                            i = R.id.item_messages_check_interview_confirm_button;
                            // The Button casts require these ids to be Button instances or
                            // subclasses; another widget type throws ClassCastException.
                            Button confirmButton = (Button) ViewBindings.findChildViewById(root, R.id.item_messages_check_interview_confirm_button);
                            if (confirmButton != null) {
                                i = R.id.item_messages_check_interview_cancel_button;
                                Button cancelButton = (Button) ViewBindings.findChildViewById(root, R.id.item_messages_check_interview_cancel_button);
                                if (cancelButton != null) {
                                    // The root cast happens last, after all seven lookups, so a
                                    // root that is not a ConstraintLayout throws
                                    // ClassCastException only at this point.
                                    return new ItemMessagesCheckInterviewBinding((ConstraintLayout) root, headerLayout, bodyLayout, titleText, iconImage, descriptionText, confirmButton, cancelButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the first required view that was not found
        String missingId = root.getResources().getResourceName(i);
        // Example: if both the confirm and cancel buttons are absent, the chain stops at the
        // confirm lookup, so only R.id.item_messages_check_interview_confirm_button is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

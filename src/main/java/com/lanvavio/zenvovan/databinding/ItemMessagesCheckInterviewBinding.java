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

/**
 * Binding for the interview-check card. The header and body layouts must exist for inflate() to
 * succeed, but only the title, icon, description and the two buttons are exposed.
 */
public final class ItemMessagesCheckInterviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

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
     * headerLayout and bodyLayout are accepted but not assigned. Only the five child views below
     * the root are stored.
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
        // attachToRoot is false, so the card comes back unattached. parent only supplies layout
        // params and may be null.
        View root = inflater.inflate(2131427564, parent, false);
        // i is advanced before each lookup so the thrown message names the first view not found.
        int i = 2131232286;
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131232286);
        if (headerLayout != null) {
            i = 2131232287;
            ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131232287);
            if (bodyLayout != null) {
                i = 2131232288;
                TextView titleText = (TextView) ViewBindings.findChildViewById(root, 2131232288);
                if (titleText != null) {
                    i = 2131232289;
                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, 2131232289);
                    if (iconImage != null) {
                        i = 2131232290;
                        TextView descriptionText = (TextView) ViewBindings.findChildViewById(root, 2131232290);
                        if (descriptionText != null) {
                            i = 2131232291;
                            Button confirmButton = (Button) ViewBindings.findChildViewById(root, 2131232291);
                            if (confirmButton != null) {
                                i = 2131232292;
                                Button cancelButton = (Button) ViewBindings.findChildViewById(root, 2131232292);
                                if (cancelButton != null) {
                                    // The root cast happens only after all seven children are
                                    // found. A wrong root type throws ClassCastException rather
                                    // than the missing-view error.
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
        // Any missing required view ends here, including the header and body layouts that have no
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

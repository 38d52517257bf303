/*
 * Inflates the message_opening_menu_item layout, checks that its three child views exist and
 * exposes them as checkIcon, unreadDot and menuText beside the root. The two-argument inflate does
 * the lookups, and the three-argument one wraps it, attaching the root to parent only on request.
 * A missing view raises a NullPointerException naming its id.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class MessageOpeningMenuItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * ImageView found under id imgItemBgBottom.
     */
    @NonNull
    public final ImageView checkIcon;

    /**
     * ImageView found under id imgItemBgMiddle.
     */
    @NonNull
    public final ImageView unreadDot;

    /**
     * TextView found under id txtTitle.
     */
    @NonNull
    public final TextView menuText;

    /**
     * layoutBg is the cast root itself, so it gets no separate field.
     */
    private MessageOpeningMenuItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgItemBgBottom,
            @NonNull ConstraintLayout layoutBg, @NonNull ImageView imgItemBgMiddle, @NonNull TextView txtTitle) {
        this.root = root;
        this.checkIcon = imgItemBgBottom;
        this.unreadDot = imgItemBgMiddle;
        this.menuText = txtTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static MessageOpeningMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        MessageOpeningMenuItemBinding binding = inflate(inflater, parent);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    @NonNull
    public static MessageOpeningMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.message_opening_menu_item, parent, false);
        int id;
        missingId: {
            // This lookup comes before the root cast, so a missing imgItemBgBottom is reported by
            // id even if the root is not a ConstraintLayout.
            id = R.id.imgItemBgBottom;
            ImageView imgItemBgBottom = ViewBindings.findChildViewById(root, id);
            if (imgItemBgBottom != null) {
                // This layout is the root view itself.
                ConstraintLayout layoutBg = (ConstraintLayout) root;
                id = R.id.imgItemBgMiddle;
                ImageView imgItemBgMiddle = ViewBindings.findChildViewById(root, id);
                if (imgItemBgMiddle != null) {
                id = R.id.txtTitle;
                TextView txtTitle = ViewBindings.findChildViewById(root, id);
                if (txtTitle != null) {
                    return new MessageOpeningMenuItemBinding((ConstraintLayout) root, imgItemBgBottom, layoutBg, imgItemBgMiddle, txtTitle);
                }
                }
            }
        }
        // id still holds the lookup that returned null, so the message names the first missing
        // view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

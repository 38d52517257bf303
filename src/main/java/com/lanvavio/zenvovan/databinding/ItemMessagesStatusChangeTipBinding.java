package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the status-change tip row; the icon is required but not stored.
 */
public final class ItemMessagesStatusChangeTipBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final LinearLayoutCompat tipLayout;
    public final TextView leftText;
    public final TextView rightText;

    private ItemMessagesStatusChangeTipBinding(ConstraintLayout root, TextView titleText, ImageView iconView,
                                               LinearLayoutCompat tipLayout, TextView leftText, TextView rightText) {
        this.root = root;
        this.titleText = titleText;
        this.tipLayout = tipLayout;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    /**
     * Unlike other bindings here, the root is cast only at construction, so a wrong root type
     * surfaces after all children were found.
     */
    public static ItemMessagesStatusChangeTipBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(2131427571, parent, false);
        // id of the first required child that could not be found
        int missingId = 2131231949;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131231949);
        if (titleText != null) {
            missingId = 2131232046;
            // The icon must be present even though no field keeps it.
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, 2131232046);
            if (iconView != null) {
                missingId = 2131232225;
                LinearLayoutCompat tipLayout =
                        (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, 2131232225);
                if (tipLayout != null) {
                    missingId = 2131233158;
                    TextView leftText = (TextView) ViewBindings.findChildViewById(rootView, 2131233158);
                    if (leftText != null) {
                        missingId = 2131233160;
                        TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, 2131233160);
                        if (rightText != null) {
                            return new ItemMessagesStatusChangeTipBinding(
                                    (ConstraintLayout) rootView, titleText, iconView, tipLayout, leftText, rightText);
                        }
                    }
                }
            }
        }
        // Thrown for the first missing of the five required children.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

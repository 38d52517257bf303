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
 * Binding for the non-VIP row; only the root and upgrade button are kept.
 */
public final class ItemNotVipBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button upgradeButton;

    private ItemNotVipBinding(ConstraintLayout root, Button upgradeButton, ConstraintLayout contentLayout,
                              ImageView iconView, TextView titleText, TextView messageText) {
        this.root = root;
        this.upgradeButton = upgradeButton;
    }

    /**
     * Five children must exist, though four are discarded after the check.
     */
    public static ItemNotVipBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(2131427576, parent, false);
        // id of the first required child that could not be found
        int missingId = 2131231944;
        Button upgradeButton = (Button) ViewBindings.findChildViewById(rootView, 2131231944);
        if (upgradeButton != null) {
            missingId = 2131231945;
            ConstraintLayout contentLayout =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231945);
            if (contentLayout != null) {
                missingId = 2131231946;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, 2131231946);
                if (iconView != null) {
                    missingId = 2131231947;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131231947);
                    if (titleText != null) {
                        missingId = 2131231948;
                        TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, 2131231948);
                        if (messageText != null) {
                            return new ItemNotVipBinding(
                                    (ConstraintLayout) rootView, upgradeButton, contentLayout, iconView,
                                    titleText, messageText);
                        }
                    }
                }
            }
        }
        // Any missing child aborts binding with that child's name.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

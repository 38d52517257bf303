/*
 * Inflates the item_not_vip layout and binds its ConstraintLayout root and an upgrade button.
 * inflate checks five children in nested order: button, content layout, icon, title, message. It
 * updates missingId before each lookup so the exception names the first child not found. All five
 * are required, but only the root and the button are kept, so the other views must be reached
 * through root.
 */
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

import com.lanvavio.zenvovan.R;

public final class ItemNotVipBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The only child held in a field, so it is the only inner view callers get without a further
     * lookup.
     */
    public final Button upgradeButton;

    /**
     * contentLayout, iconView, titleText and messageText are accepted but not assigned to fields.
     */
    private ItemNotVipBinding(ConstraintLayout root, Button upgradeButton, ConstraintLayout contentLayout,
                              ImageView iconView, TextView titleText, TextView messageText) {
        this.root = root;
        this.upgradeButton = upgradeButton;
    }

    public static ItemNotVipBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_not_vip, parent, false);
        // id of the first required child that could not be found
        int missingId = R.id.upgrade_button;
        // upgrade_button is searched first, so when several children are absent the exception
        // names the button.
        Button upgradeButton = (Button) ViewBindings.findChildViewById(rootView, R.id.upgrade_button);
        if (upgradeButton != null) {
            missingId = R.id.item_not_vip_content_layout;
            ConstraintLayout contentLayout =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.item_not_vip_content_layout);
            if (contentLayout != null) {
                missingId = R.id.item_not_vip_icon_view;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.item_not_vip_icon_view);
                if (iconView != null) {
                    missingId = R.id.item_not_vip_title_text;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_not_vip_title_text);
                    if (titleText != null) {
                        missingId = R.id.item_not_vip_message_text;
                        TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_not_vip_message_text);
                        if (messageText != null) {
                            // rootView is cast here, after every lookup has passed, so a
                            // non-ConstraintLayout root throws ClassCastException at this point.
                            return new ItemNotVipBinding(
                                    (ConstraintLayout) rootView, upgradeButton, contentLayout, iconView,
                                    titleText, messageText);
                        }
                    }
                }
            }
        }
        // For example, when the button, content layout and icon are found but the title is not,
        // missingId is item_not_vip_title_text.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

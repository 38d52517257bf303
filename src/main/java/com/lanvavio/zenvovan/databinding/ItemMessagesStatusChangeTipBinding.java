/*
 * Inflates the item_messages_status_change_tip layout and binds its root, a title text, a
 * LinearLayoutCompat tip container and the left and right texts inside the tip row. inflate checks
 * five children in order: title, icon, tip layout, left, right. It sets missingId before each
 * lookup and throws naming the first child that returned null. The icon must be present for the
 * binding to be built, but it is not kept in a field.
 */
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

import com.lanvavio.zenvovan.R;

public final class ItemMessagesStatusChangeTipBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final LinearLayoutCompat tipLayout;
    public final TextView leftText;
    public final TextView rightText;

    /**
     * iconView is accepted but not assigned; only root, titleText, tipLayout, leftText and
     * rightText are stored.
     */
    private ItemMessagesStatusChangeTipBinding(ConstraintLayout root, TextView titleText, ImageView iconView,
                                               LinearLayoutCompat tipLayout, TextView leftText, TextView rightText) {
        this.root = root;
        this.titleText = titleText;
        this.tipLayout = tipLayout;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public static ItemMessagesStatusChangeTipBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Unlike sibling bindings, rootView is not cast up front. A non-ConstraintLayout root
        // would surface as ClassCastException only after all five lookups succeed.
        View rootView = inflater.inflate(R.layout.item_messages_status_change_tip, parent, false);
        // id of the first required child that could not be found
        int missingId = R.id.item_messages_status_change_tip_title_text;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_messages_status_change_tip_title_text);
        if (titleText != null) {
            missingId = R.id.item_messages_status_change_tip_icon_view;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.item_messages_status_change_tip_icon_view);
            if (iconView != null) {
                // The tip layout and its left and right texts use short unprefixed ids
                // (tip_layout, left_text, right_text), unlike the title and icon.
                missingId = R.id.tip_layout;
                LinearLayoutCompat tipLayout =
                        (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.tip_layout);
                if (tipLayout != null) {
                    missingId = R.id.left_text;
                    TextView leftText = (TextView) ViewBindings.findChildViewById(rootView, R.id.left_text);
                    if (leftText != null) {
                        missingId = R.id.right_text;
                        TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, R.id.right_text);
                        if (rightText != null) {
                            // The cast of rootView happens here, at construction, so root is typed
                            // as ConstraintLayout.
                            return new ItemMessagesStatusChangeTipBinding(
                                    (ConstraintLayout) rootView, titleText, iconView, tipLayout, leftText, rightText);
                        }
                    }
                }
            }
        }
        // For example, when the title, icon and tip layout are found but left_text is not,
        // missingId is left_text and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

/*
 * Inflates a submenu row with an icon and a text label, and exposes both plus the row container.
 * inflate checks sub_menu_icon and then text, and throws a NullPointerException naming the first
 * ID that is not found.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemSubMenuItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Holds the same ConstraintLayout as rootView, because inflate passes the inflated root for
     * both.
     */
    public final ConstraintLayout constraintLayout;

    public final ImageView icon;

    public final TextView text;

    private ItemSubMenuItemBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout,
            ImageView icon, TextView text) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemSubMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_sub_menu_item, parent, false);
        int id;
        missingId: {
            // The root cast runs before the lookups, so a root that is not a ConstraintLayout
            // fails with ClassCastException rather than with the missing-view message.
            ConstraintLayout constraintLayout = (ConstraintLayout) root;
            ImageView icon;
            id = R.id.sub_menu_icon;
            icon = ViewBindings.findChildViewById(root, id);
            if (icon != null) {
                TextView text;
                id = R.id.text;
                text = ViewBindings.findChildViewById(root, id);
                if (text != null) {
                    return new ItemSubMenuItemBinding((ConstraintLayout) root, constraintLayout, icon, text);
                }
            }
            break missingId;
        }
        // If sub_menu_icon is absent, the text lookup never runs and the message names
        // sub_menu_icon.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates the logout settings row and exposes its outer layout and its text view. inflate checks
 * logout_constraint_btn and then logout_textView_settings, and throws a NullPointerException that
 * names the first missing ID.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemSystemSettingLogoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Refers to the inflated root, the same object held in rootView.
     */
    public final ConstraintLayout logoutLayout;

    public final TextView textViewSettings;

    /**
     * Parameters follow the order inflate resolves them, with the root passed twice, as rootView
     * and as logoutLayout.
     */
    private ItemSystemSettingLogoutBinding(ConstraintLayout rootView, ConstraintLayout constraintBtn,
            ConstraintLayout logoutLayout, TextView textViewSettings) {
        this.rootView = rootView;
        this.logoutLayout = logoutLayout;
        this.textViewSettings = textViewSettings;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemSystemSettingLogoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_system_setting_logout, parent, false);
        int id;
        missingId: {
            ConstraintLayout constraintBtn;
            id = R.id.logout_constraint_btn;
            constraintBtn = ViewBindings.findChildViewById(root, id);
            if (constraintBtn != null) {
                // Taken from root directly, so only the button container and the text need
                // lookups.
                ConstraintLayout logoutLayout = (ConstraintLayout) root;
                TextView textViewSettings;
                id = R.id.logout_textView_settings;
                textViewSettings = ViewBindings.findChildViewById(root, id);
                if (textViewSettings != null) {
                    return new ItemSystemSettingLogoutBinding((ConstraintLayout) root, constraintBtn,
                            logoutLayout, textViewSettings);
                }
            }
            break missingId;
        }
        // When the button container is missing, the text lookup is skipped and the message names
        // logout_constraint_btn.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

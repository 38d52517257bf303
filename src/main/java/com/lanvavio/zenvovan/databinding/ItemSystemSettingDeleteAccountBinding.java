/*
 * Inflates the delete-account settings row and exposes its outer layout as deleteLayout. inflate
 * requires a button container, a right-hand image, a text view and a divider, checked in that
 * order. It throws a NullPointerException naming the first ID it cannot find.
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

public final class ItemSystemSettingDeleteAccountBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView: inflate passes the inflated root for both, so this field does not
     * point at a child view.
     */
    public final ConstraintLayout deleteLayout;

    private ItemSystemSettingDeleteAccountBinding(ConstraintLayout rootView, ConstraintLayout constraintBtn,
            ConstraintLayout deleteLayout, ImageView ivRight, TextView textViewSettings, View vLine) {
        this.rootView = rootView;
        this.deleteLayout = deleteLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException for a missing child, and ClassCastException when the root or a
     * found view has an unexpected class.
     */
    public static ItemSystemSettingDeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_system_setting_delete_account, parent, false);
        int id;
        missingId: {
            ConstraintLayout constraintBtn;
            id = R.id.constraint_btn;
            constraintBtn = ViewBindings.findChildViewById(root, id);
            if (constraintBtn != null) {
                // Assigned from root rather than looked up, so it exists whenever the root cast
                // succeeds.
                ConstraintLayout deleteLayout = (ConstraintLayout) root;
                ImageView ivRight;
                id = R.id.iv_right;
                ivRight = ViewBindings.findChildViewById(root, id);
                if (ivRight != null) {
                    TextView textViewSettings;
                    id = R.id.textView_settings;
                    textViewSettings = ViewBindings.findChildViewById(root, id);
                    if (textViewSettings != null) {
                        View vLine;
                        id = R.id.delete_account_v_line;
                        // The divider uses the ID delete_account_v_line, which is distinct from
                        // the v_line ID used in the version row layout.
                        vLine = ViewBindings.findChildViewById(root, id);
                        if (vLine != null) {
                            return new ItemSystemSettingDeleteAccountBinding((ConstraintLayout) root,
                                    constraintBtn, deleteLayout, ivRight, textViewSettings, vLine);
                        }
                    }
                }
            }
            break missingId;
        }
        // If, for example, iv_right is absent, id still holds R.id.iv_right and the message ends
        // with id/iv_right.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

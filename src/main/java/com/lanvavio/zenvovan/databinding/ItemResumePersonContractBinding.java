/*
 * Inflates a contact row with an icon and a label, and exposes them as ivVallaRiaContract and
 * tvVallaRiaContract. inflate finds the two children in order and throws a NullPointerException
 * naming the first missing ID.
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

public final class ItemResumePersonContractBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView ivVallaRiaContract;

    public final TextView tvVallaRiaContract;

    /**
     * The parameters are named icon and title after the layout IDs they come from,
     * person_contract_icon and person_contract_title, but are stored under the ivVallaRiaContract
     * and tvVallaRiaContract field names.
     */
    private ItemResumePersonContractBinding(ConstraintLayout rootView, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.ivVallaRiaContract = icon;
        this.tvVallaRiaContract = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemResumePersonContractBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_resume_person_contract, parent, false);
        int id;
        missingId: {
            ImageView icon;
            id = R.id.person_contract_icon;
            icon = ViewBindings.findChildViewById(root, id);
            if (icon != null) {
                id = R.id.person_contract_title;
                TextView title = ViewBindings.findChildViewById(root, id);
                if (title != null) {
                    // Runs only when both lookups succeeded; the root must be a ConstraintLayout
                    // for the cast to pass.
                    return new ItemResumePersonContractBinding((ConstraintLayout) root, icon, title);
                }
            }
            break missingId;
        }
        // id holds person_contract_icon if the icon was missing, or person_contract_title if only
        // the title was.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

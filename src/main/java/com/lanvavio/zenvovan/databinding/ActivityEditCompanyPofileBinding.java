/*
 * Inflates the company-profile editing layout, whose root is a CoordinatorLayout, and checks in a
 * fixed order that eight child views exist before building a binding. Only the root, the save
 * button, the field list, the logo and the two texts are kept as fields. The bottom bar, body
 * layout and bottom line must exist but are discarded. A missing view stops the lookups and throws
 * a NullPointerException that names its id.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ActivityEditCompanyPofileBinding implements ViewBinding {
    public final RecyclerView fieldList;
    public final ImageView logoIcon;
    public final TextView nameText;
    /**
     * Holds the TextView found under the price_text_87f id.
     */
    public final TextView titleText;
    public final Button saveButton;
    public final CoordinatorLayout root;

    /**
     * Requires all views of the layout; bottomBar, bodyLayout and bottomLine are
     * checked for presence only and not stored.
     */
    private ActivityEditCompanyPofileBinding(CoordinatorLayout root, Button saveButton, ConstraintLayout bottomBar, CoordinatorLayout root2, ConstraintLayout bodyLayout, RecyclerView fieldList, TextView titleText, ImageView logoIcon, TextView nameText, View bottomLine) {
        this.root = root;
        this.saveButton = saveButton;
        this.fieldList = fieldList;
        this.logoIcon = logoIcon;
        this.nameText = nameText;
        this.titleText = titleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * Each lookup is nested inside the previous one's null check, so the first missing view ends
     * the chain. i tracks the id being looked up so the final exception can name it.
     */
    public static ActivityEditCompanyPofileBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the inflated view detached.
        View rootView = inflater.inflate(R.layout.activity_edit_company_pofile, null, false);
        int i = R.id.save_button;
        final Button saveButton = (Button) ViewBindings.findChildViewById(rootView, R.id.save_button);
        if (saveButton != null) {
            i = R.id.bottom_bar;
            final ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_bar);
            if (bottomBar != null) {
                // The root is cast only after the save button and bottom bar have been found. A
                // root that is not a CoordinatorLayout throws ClassCastException at this point,
                // not at the start.
                final CoordinatorLayout root = (CoordinatorLayout) rootView;
                i = R.id.activity_edit_company_pofile_body_layout;
                final ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.activity_edit_company_pofile_body_layout);
                if (bodyLayout != null) {
                    i = R.id.field_list;
                    final RecyclerView fieldList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.field_list);
                    if (fieldList != null) {
                        i = R.id.price_text_87f;
                        final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_text_87f);
                        if (titleText != null) {
                            i = R.id.logo_icon;
                            final ImageView logoIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.logo_icon);
                            if (logoIcon != null) {
                                i = R.id.activity_edit_company_pofile_name_text;
                                final TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.activity_edit_company_pofile_name_text);
                                if (nameText != null) {
                                    i = R.id.activity_edit_company_pofile_bottom_line;
                                    // The bottom line is fetched as a plain View with no cast, so
                                    // only its presence is checked.
                                    final View bottomLine = ViewBindings.findChildViewById(rootView, R.id.activity_edit_company_pofile_bottom_line);
                                    if (bottomLine != null) {
                                        // The same root object fills both the root and the root2
                                        // parameters, and only the first is stored.
                                        return new ActivityEditCompanyPofileBinding(root, saveButton, bottomBar, root, bodyLayout, fieldList, titleText, logoIcon, nameText, bottomLine);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view before the name text exists but the name text does not, i holds
        // that view's id and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

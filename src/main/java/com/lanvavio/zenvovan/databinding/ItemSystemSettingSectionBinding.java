/*
 * Inflates a settings section header with two text views and exposes both beside the root. inflate
 * checks section_text_title and then title_constraint_TextView, and throws a NullPointerException
 * naming the first one not found.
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

public final class ItemSystemSettingSectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Read from the ID section_text_title.
     */
    public final TextView textTitle;

    /**
     * A TextView, looked up under the ID title_constraint_TextView.
     */
    public final TextView titleConstraintTextView;

    private ItemSystemSettingSectionBinding(ConstraintLayout rootView, TextView textTitle,
            TextView titleConstraintTextView) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.titleConstraintTextView = titleConstraintTextView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * attachToRoot is false, so parent only supplies layout parameters and the caller must add
     * getRoot() to a container.
     */
    public static ItemSystemSettingSectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_system_setting_section, parent, false);
        int id;
        missingId: {
            TextView textTitle;
            id = R.id.section_text_title;
            textTitle = ViewBindings.findChildViewById(root, id);
            if (textTitle != null) {
                TextView titleConstraintTextView;
                id = R.id.title_constraint_TextView;
                titleConstraintTextView = ViewBindings.findChildViewById(root, id);
                if (titleConstraintTextView != null) {
                    // Built only when both text views exist; the root must be a ConstraintLayout.
                    return new ItemSystemSettingSectionBinding((ConstraintLayout) root, textTitle,
                            titleConstraintTextView);
                }
            }
            break missingId;
        }
        // Turns whichever ID failed into its full resource name for the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

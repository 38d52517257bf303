/*
 * Inflates the about-version settings row, which requires a title text, a version text and a
 * divider line. inflate checks them in that order. It either builds the binding, exposing the two
 * text views, or throws a NullPointerException naming the first missing ID.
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

public final class ItemSystemSettingAboutVersionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * textVersionTitle comes from text_version_title and textViewVersion from textView_version;
     * inflate guarantees both are non-null.
     */
    public final TextView textVersionTitle;

    public final TextView textViewVersion;

    private ItemSystemSettingAboutVersionBinding(ConstraintLayout rootView, TextView textVersionTitle,
            TextView textViewVersion, View vLine) {
        this.rootView = rootView;
        this.textVersionTitle = textVersionTitle;
        this.textViewVersion = textViewVersion;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemSystemSettingAboutVersionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_system_setting_about_version, parent, false);
        int id;
        missingId: {
            TextView textVersionTitle;
            id = R.id.text_version_title;
            textVersionTitle = ViewBindings.findChildViewById(root, id);
            if (textVersionTitle != null) {
                TextView textViewVersion;
                id = R.id.textView_version;
                textViewVersion = ViewBindings.findChildViewById(root, id);
                if (textViewVersion != null) {
                    View vLine;
                    id = R.id.v_line;
                    // The divider is looked up as a plain View, so a view of any class with the ID
                    // v_line satisfies this check.
                    vLine = ViewBindings.findChildViewById(root, id);
                    if (vLine != null) {
                        // Constructed only after all three lookups returned views; the root must
                        // be a ConstraintLayout.
                        return new ItemSystemSettingAboutVersionBinding((ConstraintLayout) root, textVersionTitle,
                                textViewVersion, vLine);
                    }
                }
            }
            break missingId;
        }
        // id names the first of the three that was missing. For example, it is text_version_title
        // when the title lookup fails, because the later IDs are then never assigned.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

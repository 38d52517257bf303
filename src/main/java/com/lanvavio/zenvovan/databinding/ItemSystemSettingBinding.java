/*
 * Inflates a settings row with a title, a descriptive text and a toggle Switch, and exposes those
 * three views beside the root. inflate requires four children in a fixed order:
 * constraint_TextView, text_title, toggle_button and content_text. It throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemSystemSettingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView contentText;

    public final TextView textTitle;

    /**
     * A plain android.widget.Switch; this class only exposes it, so its checked state and
     * listeners are set by the caller.
     */
    public final Switch toggleButton;

    /**
     * Constructor parameters follow the lookup order, with contentText last even though its field
     * is declared first.
     */
    private ItemSystemSettingBinding(ConstraintLayout rootView, ConstraintLayout constraintTextView,
            ConstraintLayout itemLLayout, TextView textTitle, Switch toggleButton, TextView contentText) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.toggleButton = toggleButton;
        this.contentText = contentText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemSystemSettingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_system_setting, parent, false);
        int id;
        missingId: {
            ConstraintLayout constraintTextView;
            id = R.id.constraint_TextView;
            // The assignment casts the found view, so a view with this ID that is not a
            // ConstraintLayout throws ClassCastException.
            constraintTextView = ViewBindings.findChildViewById(root, id);
            if (constraintTextView != null) {
                // The outer item layout is the inflated root itself, so it needs no lookup; it and
                // rootView are the same object.
                ConstraintLayout itemLLayout = (ConstraintLayout) root;
                TextView textTitle;
                id = R.id.text_title;
                textTitle = ViewBindings.findChildViewById(root, id);
                if (textTitle != null) {
                    Switch toggleButton;
                    id = R.id.toggle_button;
                    toggleButton = ViewBindings.findChildViewById(root, id);
                    if (toggleButton != null) {
                        TextView contentText;
                        id = R.id.content_text;
                        contentText = ViewBindings.findChildViewById(root, id);
                        if (contentText != null) {
                            return new ItemSystemSettingBinding((ConstraintLayout) root, constraintTextView,
                                    itemLLayout, textTitle, toggleButton, contentText);
                        }
                    }
                }
            }
            break missingId;
        }
        // Only the first failed lookup is reported; if toggle_button is missing, content_text is
        // never searched for.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

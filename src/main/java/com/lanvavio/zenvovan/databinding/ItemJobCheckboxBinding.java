package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Only the root and the checkbox are kept. The label is checked as required but then discarded.
 */
public final class ItemJobCheckboxBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CheckBox checkBox;

    private ItemJobCheckboxBinding(ConstraintLayout root, CheckBox checkBox, TextView label) {
        this.root = root;
        this.checkBox = checkBox;
    }

    public static ItemJobCheckboxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The item is inflated unattached (attachToRoot false), and the caller adds it to the
        // parent.
        View rootView = layoutInflater.inflate(2131427536, viewGroup, false);
        int i = 2131231086;
        CheckBox checkBox = ViewBindings.findChildViewById(rootView, 2131231086);
        if (checkBox != null) {
            // The id is updated before the label lookup so that a missing label is reported by its
            // own id and not the checkbox's.
            i = 2131233052;
            TextView textView = ViewBindings.findChildViewById(rootView, 2131233052);
            if (textView != null) {
                return new ItemJobCheckboxBinding((ConstraintLayout) rootView, checkBox, textView);
            }
        }
        // i holds whichever required view was missing first, either the checkbox or the label.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}

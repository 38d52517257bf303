/*
 * Inflates item_job_checkbox detached from its parent, requires a check box and a text view inside
 * it, and keeps the ConstraintLayout root and the check box for callers.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemJobCheckboxBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CheckBox checkBox;

    private ItemJobCheckboxBinding(ConstraintLayout root, CheckBox checkBox, TextView label) {
        this.root = root;
        this.checkBox = checkBox;
    }

    /**
     * The check box is looked up first, and if it is missing the throw names its id. Otherwise i
     * moves to the text view's id before that lookup, so either failure reports the view that is
     * actually absent.
     */
    public static ItemJobCheckboxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.item_job_checkbox, viewGroup, false);
        int i = R.id.item_job_checkbox_check_box;
        CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.item_job_checkbox_check_box);
        if (checkBox != null) {
            i = R.id.item_job_checkbox_text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, R.id.item_job_checkbox_text_view);
            if (textView != null) {
                return new ItemJobCheckboxBinding((ConstraintLayout) rootView, checkBox, textView);
            }
        }
        // Resources.getResourceName turns the numeric id in i into its package:type/entry form for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}

/*
 * Inflates a row made of an icon, a divider and a text view, and exposes the icon, the text and
 * the row container as fields. inflate looks up the three children in order (icon, line, textView)
 * and throws a NullPointerException naming the first ID it cannot find.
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

public final class ItemReportReasonBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView icon;

    /**
     * Refers to the same ConstraintLayout as rootView, so changes through either field affect one
     * view.
     */
    public final ConstraintLayout itemLayout;

    public final TextView textView;

    private ItemReportReasonBinding(ConstraintLayout rootView, ImageView icon, ConstraintLayout itemLayout,
            View divider, TextView textView) {
        this.rootView = rootView;
        this.icon = icon;
        this.itemLayout = itemLayout;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemReportReasonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_report_reason, parent, false);
        int id;
        missingId: {
            ImageView icon;
            id = R.id.icon;
            icon = ViewBindings.findChildViewById(root, id);
            if (icon != null) {
                // The row container needs no lookup because it is the inflated root itself; this
                // cast and the one in the constructor call both require a ConstraintLayout at the
                // top of the layout.
                ConstraintLayout itemLayout = (ConstraintLayout) root;
                View divider;
                id = R.id.line;
                // The divider must exist for inflate to succeed, and it is looked up under the ID
                // line.
                divider = ViewBindings.findChildViewById(root, id);
                if (divider != null) {
                    id = R.id.textView;
                    TextView textView = ViewBindings.findChildViewById(root, id);
                    if (textView != null) {
                        return new ItemReportReasonBinding((ConstraintLayout) root, icon, itemLayout, divider, textView);
                    }
                }
            }
            break missingId;
        }
        // id still holds whichever of icon, line or textView failed, so the message names that
        // resource.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates item_job_section and keeps its root and the TextView under section_text. Both
 * title_text and section_text must be present. inflate checks them in that order, and on the first
 * one absent it throws a NullPointerException naming it instead of returning a binding.
 */
package com.lanvavio.zenvovan.databinding;

import com.lanvavio.zenvovan.R;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemJobSectionBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final TextView sectionText;

    private ItemJobSectionBinding(
        ConstraintLayout rootLayout,
        TextView titleText,
        TextView secondText
    ) {
        this.rootLayout = rootLayout;
        // sectionText takes the constructor's third argument, which inflate fills from
        // section_text.
        this.sectionText = secondText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static ItemJobSectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_job_section, parent, false);
        int id;
        missingId:
        {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.section_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ItemJobSectionBinding((ConstraintLayout) rootView, titleText, secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

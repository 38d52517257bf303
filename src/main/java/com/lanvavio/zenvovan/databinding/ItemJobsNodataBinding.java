package com.lanvavio.zenvovan.databinding;

import com.lanvavio.zenvovan.R;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_jobs_nodata; the guideline and icon have to be present but are not kept.
 */
public final class ItemJobsNodataBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final Button actionButton;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    private ItemJobsNodataBinding(
        ConstraintLayout rootLayout,
        Button actionButton,
        Guideline guideline,
        ImageView iconView,
        TextView firstText,
        TextView secondText,
        TextView thirdText
    ) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static ItemJobsNodataBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated unattached, and parent supplies only layout parameters.
        View rootView = inflater.inflate(R.layout.item_jobs_nodata, parent, false);
        int id;
        missingId:
        {
            id = R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // guideline4 is required, so taking that Guideline out of the layout makes every
            // inflate throw.
            id = R.id.guideline4;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.nodata_icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.nodata_first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.nodata_second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // The ID is third_text, with no nodata_ prefix like the two IDs before it; it has to
            // match the layout exactly.
            id = R.id.third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout.
            return new ItemJobsNodataBinding((ConstraintLayout) rootView, actionButton, guideline,
                    iconView, firstText, secondText, thirdText);
        }
        // Only the first missing ID in lookup order gets reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

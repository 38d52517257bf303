/*
 * Inflates item_jobs_nodata and exposes its root, the Button under action_button and three
 * TextViews. The two-argument inflate checks six IDs in order, including guideline4 and
 * nodata_icon_view. On the first absent ID it throws a NullPointerException naming that ID. The
 * three-argument inflate reuses it and adds the root to parent only when asked.
 */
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

public final class ItemJobsNodataBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final Button btnAddJob;
    /**
     * From nodata_first_text, while jobsListNodataTxtvTitle comes from nodata_second_text, so
     * these field names do not follow the order of the IDs.
     */
    public final TextView jobsListNodataTxtvSubTitle;
    public final TextView jobsListNodataTxtvTitle;
    /**
     * From third_text, the last ID checked by inflate.
     */
    public final TextView tvPausePlan;

    private ItemJobsNodataBinding(
        ConstraintLayout rootLayout,
        Button btnAddJob,
        Guideline guideline,
        ImageView iconView,
        TextView jobsListNodataTxtvSubTitle,
        TextView jobsListNodataTxtvTitle,
        TextView tvPausePlan
    ) {
        this.rootLayout = rootLayout;
        this.btnAddJob = btnAddJob;
        this.jobsListNodataTxtvSubTitle = jobsListNodataTxtvSubTitle;
        this.jobsListNodataTxtvTitle = jobsListNodataTxtvTitle;
        this.tvPausePlan = tvPausePlan;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static ItemJobsNodataBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // false keeps the root detached; parent only lends layout params unless the three-argument
        // overload attaches it.
        View rootView = inflater.inflate(R.layout.item_jobs_nodata, parent, false);
        // id is reassigned before each lookup so the exception below can name the one that
        // returned null.
        int id;
        missingId:
        {
            id = R.id.action_button;
            Button btnAddJob = ViewBindings.findChildViewById(rootView, id);
            if (btnAddJob == null) {
                break missingId;
            }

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
            TextView jobsListNodataTxtvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (jobsListNodataTxtvSubTitle == null) {
                break missingId;
            }

            id = R.id.nodata_second_text;
            TextView jobsListNodataTxtvTitle = ViewBindings.findChildViewById(rootView, id);
            if (jobsListNodataTxtvTitle == null) {
                break missingId;
            }

            id = R.id.third_text;
            TextView tvPausePlan = ViewBindings.findChildViewById(rootView, id);
            if (tvPausePlan == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root throws
            // ClassCastException after all six lookups succeed.
            return new ItemJobsNodataBinding((ConstraintLayout) rootView, btnAddJob, guideline,
                    iconView, jobsListNodataTxtvSubTitle, jobsListNodataTxtvTitle, tvPausePlan);
        }
        // Example: if nodata_second_text is absent, the four IDs before it are found, id stays
        // R.id.nodata_second_text, and third_text is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The root is added to parent when attachToParent is set. */
    public static ItemJobsNodataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // All lookups, and any exception, happen before the attach step, so a failed inflate never
        // adds a child to parent.
        ItemJobsNodataBinding binding = inflate(inflater, parent);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}

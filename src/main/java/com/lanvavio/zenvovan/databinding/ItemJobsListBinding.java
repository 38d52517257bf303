/*
 * Inflates the job list row layout and resolves seventeen IDs beneath its root, storing most of
 * the results in public fields. The two-argument inflate does the lookups in a fixed order inside
 * a labelled block. The first null result breaks out, and the code after the block turns the last
 * tried ID into a resource name for a NullPointerException. The three-argument inflate calls the
 * two-argument one and then optionally adds the root to parent, so every binding goes through the
 * same lookup path.
 */
package com.lanvavio.zenvovan.databinding;

import com.lanvavio.zenvovan.R;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_jobs_list; field names and resource IDs don't line up one to one, as
 * jobsListTxtvJobApplyCount comes from list_first_tv but jobsListTxtvJobSalary from list_fourth_tv.
 */
public final class ItemJobsListBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    /**
     * The LinearLayoutCompat found under actions_layout.
     */
    public final LinearLayoutCompat llcJobListDataPerformance;
    public final ConstraintLayout jobsListConsMain;
    public final TextView tvDataPerformance;
    /**
     * From list_sixth_tv.
     */
    public final TextView jobsListTxtvJobUpdate;
    /**
     * From first_icon.
     */
    public final ImageView ivDataPerformance;
    public final TextView jobsListTxtvJobApplyCount;
    /**
     * From list_fifth_tv.
     */
    public final TextView jobsListTxtvJobType;
    public final TextView tvExposedTag;
    /**
     * From list_second_tv.
     */
    public final TextView jobsListTxtvJobName;
    /**
     * From second_icon.
     */
    public final ImageView ivJobListEdit;
    /**
     * From list_seventh_tv.
     */
    public final TextView jobsListTxtvJobViewsCount;
    public final TextView jobsListTxtvJobSalary;
    /**
     * From third_icon.
     */
    public final ImageView jobsListImgAction;
    /**
     * From list_ninth_tv.
     */
    public final TextView seventhText;

    /**
     * Parameters follow inflate's lookup order, not field order. Many share a type, so the call in
     * inflate must keep this exact order, or views land in the wrong fields without a compile
     * error.
     */
    private ItemJobsListBinding(
        ConstraintLayout rootLayout,
        ImageView ivDataPerformance,
        ImageView ivJobListEdit,
        ConstraintLayout fourthLayout,
        ImageView jobsListImgAction,
        TextView spareText,
        TextView jobsListTxtvJobApplyCount,
        TextView jobsListTxtvJobName,
        TextView spareTextTow,
        TextView jobsListTxtvJobSalary,
        TextView jobsListTxtvJobType,
        TextView jobsListTxtvJobUpdate,
        TextView jobsListTxtvJobViewsCount,
        TextView spareTextThree,
        TextView seventhText,
        LinearLayoutCompat llcJobListDataPerformance,
        View divider,
        TextView tvDataPerformance,
        TextView tvExposedTag
    ) {
        this.rootLayout = rootLayout;
        this.ivDataPerformance = ivDataPerformance;
        this.ivJobListEdit = ivJobListEdit;
        // jobsListConsMain ends up as the same view as rootLayout, since inflate passes the root
        // for both.
        this.jobsListConsMain = fourthLayout;
        this.jobsListImgAction = jobsListImgAction;
        this.jobsListTxtvJobApplyCount = jobsListTxtvJobApplyCount;
        this.jobsListTxtvJobName = jobsListTxtvJobName;
        this.jobsListTxtvJobSalary = jobsListTxtvJobSalary;
        this.jobsListTxtvJobType = jobsListTxtvJobType;
        this.jobsListTxtvJobUpdate = jobsListTxtvJobUpdate;
        this.jobsListTxtvJobViewsCount = jobsListTxtvJobViewsCount;
        this.seventhText = seventhText;
        this.llcJobListDataPerformance = llcJobListDataPerformance;
        this.tvDataPerformance = tvDataPerformance;
        this.tvExposedTag = tvExposedTag;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static ItemJobsListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // false keeps the root detached; only the three-argument overload attaches it.
        View rootView = inflater.inflate(R.layout.item_jobs_list, parent, false);
        // id is reassigned before each lookup so that, after a break, it still names the ID that
        // was not found.
        int id;
        missingId:
        {
            id = R.id.first_icon;
            ImageView ivDataPerformance = ViewBindings.findChildViewById(rootView, id);
            if (ivDataPerformance == null) {
                break missingId;
            }

            id = R.id.second_icon;
            ImageView ivJobListEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivJobListEdit == null) {
                break missingId;
            }

            // The root is cast here, after two lookups. A root that is not a ConstraintLayout
            // throws ClassCastException only once first_icon and second_icon are both found; with
            // either of them absent, the missing-view exception comes first.
            ConstraintLayout fourthLayout = (ConstraintLayout) rootView;

            id = R.id.third_icon;
            ImageView jobsListImgAction = ViewBindings.findChildViewById(rootView, id);
            if (jobsListImgAction == null) {
                break missingId;
            }

            // Each result is cast to its declared type on assignment. fourth_icon must therefore
            // name a TextView here, while the other three icon IDs must name ImageViews; a
            // different type throws ClassCastException.
            id = R.id.fourth_icon;
            TextView spareText = ViewBindings.findChildViewById(rootView, id);
            if (spareText == null) {
                break missingId;
            }

            id = R.id.list_first_tv;
            TextView jobsListTxtvJobApplyCount = ViewBindings.findChildViewById(rootView, id);
            if (jobsListTxtvJobApplyCount == null) {
                break missingId;
            }

            id = R.id.list_second_tv;
            TextView jobsListTxtvJobName = ViewBindings.findChildViewById(rootView, id);
            if (jobsListTxtvJobName == null) {
                break missingId;
            }

            id = R.id.list_third_tv;
            TextView spareTextTow = ViewBindings.findChildViewById(rootView, id);
            if (spareTextTow == null) {
                break missingId;
            }

            id = R.id.list_fourth_tv;
            TextView jobsListTxtvJobSalary = ViewBindings.findChildViewById(rootView, id);
            if (jobsListTxtvJobSalary == null) {
                break missingId;
            }

            id = R.id.list_fifth_tv;
            TextView jobsListTxtvJobType = ViewBindings.findChildViewById(rootView, id);
            if (jobsListTxtvJobType == null) {
                break missingId;
            }

            id = R.id.list_sixth_tv;
            TextView jobsListTxtvJobUpdate = ViewBindings.findChildViewById(rootView, id);
            if (jobsListTxtvJobUpdate == null) {
                break missingId;
            }

            id = R.id.list_seventh_tv;
            TextView jobsListTxtvJobViewsCount = ViewBindings.findChildViewById(rootView, id);
            if (jobsListTxtvJobViewsCount == null) {
                break missingId;
            }

            id = R.id.list_eighth_tv;
            TextView spareTextThree = ViewBindings.findChildViewById(rootView, id);
            if (spareTextThree == null) {
                break missingId;
            }

            id = R.id.list_ninth_tv;
            TextView seventhText = ViewBindings.findChildViewById(rootView, id);
            if (seventhText == null) {
                break missingId;
            }

            id = R.id.actions_layout;
            LinearLayoutCompat llcJobListDataPerformance = ViewBindings.findChildViewById(rootView, id);
            if (llcJobListDataPerformance == null) {
                break missingId;
            }

            id = R.id.list_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // list_tenth_tv and list_eleventh_tv feed tvDataPerformance and tvExposedTag.
            id = R.id.list_tenth_tv;
            TextView tvDataPerformance = ViewBindings.findChildViewById(rootView, id);
            if (tvDataPerformance == null) {
                break missingId;
            }

            id = R.id.list_eleventh_tv;
            TextView tvExposedTag = ViewBindings.findChildViewById(rootView, id);
            if (tvExposedTag == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null, so no view field of the
            // returned binding is null.
            return new ItemJobsListBinding(fourthLayout, ivDataPerformance, ivJobListEdit,
                    fourthLayout, jobsListImgAction, spareText, jobsListTxtvJobApplyCount, jobsListTxtvJobName, spareTextTow,
                    jobsListTxtvJobSalary, jobsListTxtvJobType, jobsListTxtvJobUpdate, jobsListTxtvJobViewsCount, spareTextThree, seventhText,
                    llcJobListDataPerformance, divider, tvDataPerformance, tvExposedTag);
        }
        // Example: with list_tenth_tv absent, the fifteen lookups before it succeed and id stays
        // R.id.list_tenth_tv. The message then ends with that ID's full name in package:id/name
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The root is added to parent when attachToParent is set. */
    public static ItemJobsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The lookups and any exception happen before the attach step, so a failed inflate leaves
        // parent without a new child.
        ItemJobsListBinding binding = inflate(inflater, parent);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException. With false, only the inflater uses parent.
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}

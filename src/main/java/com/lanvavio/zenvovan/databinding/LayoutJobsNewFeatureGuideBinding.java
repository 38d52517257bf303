/*
 * Inflates the new-feature guide layout and binds it. inflate builds the view tree unattached,
 * adds it to parent only on request, then looks up thirteen child views by id in a fixed order.
 * The first id that cannot be found is turned into its resource name and reported in a
 * NullPointerException. If every lookup succeeds, the private constructor receives the root cast
 * to ConstraintLayout plus all the children. All fields are final, so each binding stays tied to
 * the one tree it was built from.
 */
package com.lanvavio.zenvovan.databinding;

import com.lanvavio.zenvovan.R;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Exposes the root, the title and the confirm view; the container, divider, four icons and five text views are
 * required at bind time but not stored.
 */
public final class LayoutJobsNewFeatureGuideBinding implements ViewBinding {
    /**
     * The top of the inflated tree, cast from the inflater's result; it is the same instance
     * inflate adds to parent when attaching.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Bound to the view found as guide_title, not to the container or any of the five numbered
     * title views.
     */
    @NonNull
    public final TextView title;

    /**
     * Bound to tv_jobs_new_feature_guide_confirm, the last id inflate checks, so it is found only
     * after the other twelve lookups pass.
     */
    @NonNull
    public final TextView tvJobsNewFeatureGuideConfirm;

    /**
     * Receives the children in the order inflate finds them; the five text views looked up as
     * guide_title1 to guide_title5 arrive here as text1 to text5.
     */
    private LayoutJobsNewFeatureGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull View divider, @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull TextView title, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView tvJobsNewFeatureGuideConfirm) {
        this.root = rootView;
        this.title = title;
        this.tvJobsNewFeatureGuideConfirm = tvJobsNewFeatureGuideConfirm;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Passes false to the inflater so the tree is built without being attached, then adds it by
     * hand only when attachToParent is true. A non-null parent still supplies layout params for
     * the root. parent must be non-null whenever attachToParent is true, because addView is called
     * on it.
     */
    @NonNull
    public static LayoutJobsNewFeatureGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View resourceView = inflater.inflate(R.layout.layout_jobs_new_feature_guide, parent, false);
        if (attachToParent) {
            parent.addView(resourceView);
        }
        // viewId is reassigned before every lookup, so after a break it still holds the id that
        // failed; for example, a missing icon4 leaves viewId at R.id.icon4.
        int viewId;
        // Leaves the block with the id of the first child view that is missing.
        missingId: {
            viewId = R.id.guide_container;
            ConstraintLayout container = ViewBindings.findChildViewById(resourceView, viewId);
            if (container == null) {
                break missingId;
            }
            viewId = R.id.divider_37a;
            View divider = ViewBindings.findChildViewById(resourceView, viewId);
            if (divider == null) {
                break missingId;
            }
            viewId = R.id.icon1;
            ImageView icon1 = ViewBindings.findChildViewById(resourceView, viewId);
            if (icon1 == null) {
                break missingId;
            }
            viewId = R.id.icon2;
            ImageView icon2 = ViewBindings.findChildViewById(resourceView, viewId);
            if (icon2 == null) {
                break missingId;
            }
            viewId = R.id.icon_image_520;
            ImageView icon3 = ViewBindings.findChildViewById(resourceView, viewId);
            if (icon3 == null) {
                break missingId;
            }
            viewId = R.id.icon4;
            ImageView icon4 = ViewBindings.findChildViewById(resourceView, viewId);
            if (icon4 == null) {
                break missingId;
            }
            viewId = R.id.guide_title;
            TextView title = ViewBindings.findChildViewById(resourceView, viewId);
            if (title == null) {
                break missingId;
            }
            viewId = R.id.guide_title1;
            TextView title1 = ViewBindings.findChildViewById(resourceView, viewId);
            if (title1 == null) {
                break missingId;
            }
            viewId = R.id.guide_title2;
            TextView title2 = ViewBindings.findChildViewById(resourceView, viewId);
            if (title2 == null) {
                break missingId;
            }
            viewId = R.id.guide_title3;
            TextView title3 = ViewBindings.findChildViewById(resourceView, viewId);
            if (title3 == null) {
                break missingId;
            }
            viewId = R.id.guide_title4;
            TextView title4 = ViewBindings.findChildViewById(resourceView, viewId);
            if (title4 == null) {
                break missingId;
            }
            viewId = R.id.guide_title5;
            TextView title5 = ViewBindings.findChildViewById(resourceView, viewId);
            if (title5 == null) {
                break missingId;
            }
            viewId = R.id.tv_jobs_new_feature_guide_confirm;
            TextView tvJobsNewFeatureGuideConfirm = ViewBindings.findChildViewById(resourceView, viewId);
            if (tvJobsNewFeatureGuideConfirm == null) {
                break missingId;
            }
            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type throws ClassCastException here, after all thirteen children were found.
            return new LayoutJobsNewFeatureGuideBinding((ConstraintLayout) resourceView, container, divider, icon1, icon2, icon3, icon4, title, title1, title2, title3, title4, title5, tvJobsNewFeatureGuideConfirm);
        }
        // getResourceName turns the numeric id into a name string; for a missing guide_title, the
        // message ends in id/guide_title.
        String missingViewName = resourceView.getResources().getResourceName(viewId);
        // Throwing instead of returning null means a caller never receives a binding with absent
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }
}

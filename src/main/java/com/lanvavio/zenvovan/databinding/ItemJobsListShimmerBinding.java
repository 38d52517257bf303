/*
 * Holds the root ConstraintLayout of the job-list shimmer item. The private constructor receives
 * seven more views alongside the root and stores only the root, which getRoot returns to the
 * caller.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemJobsListShimmerBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    private ItemJobsListShimmerBinding(
        ConstraintLayout rootLayout,
        ConstraintLayout checkboxLayout,
        TextView secondText,
        TextView firstView,
        TextView tenthText,
        TextView eleventhText,
        TextView thirdText,
        TextView twelfthText
    ) {
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}

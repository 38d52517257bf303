/*
 * Holds the root ConstraintLayout of the edit-list shimmer item. The private constructor receives
 * five more views alongside the root and stores only the root, which getRoot returns.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemJobsListEditShimmerBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    private ItemJobsListEditShimmerBinding(
        ConstraintLayout rootLayout,
        ConstraintLayout checkboxLayout,
        TextView secondText,
        TextView firstView,
        TextView thirdText,
        TextView fourthText
    ) {
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}

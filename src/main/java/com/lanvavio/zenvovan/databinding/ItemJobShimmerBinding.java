/*
 * Holds the root ConstraintLayout of a shimmer item. The private constructor receives five more
 * views besides the root but stores only the root, which getRoot returns.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemJobShimmerBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    private ItemJobShimmerBinding(
        ConstraintLayout rootLayout,
        ConstraintLayout contentLayout,
        TextView secondText,
        View firstView,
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

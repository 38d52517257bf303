/*
 * Holds the root ConstraintLayout of the more-action item. The private constructor receives seven
 * more layouts and TextViews and stores only the root, which getRoot returns.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemJobsMoreActionBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    private ItemJobsMoreActionBinding(
        ConstraintLayout rootLayout,
        TextView firstText,
        ConstraintLayout secondLayout,
        TextView secondText,
        TextView thirdText,
        ConstraintLayout fourthLayout,
        TextView secondIcon,
        TextView thirdIcon
    ) {
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}

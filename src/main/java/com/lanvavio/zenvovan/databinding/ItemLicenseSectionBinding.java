/*
 * Holds the root ConstraintLayout of a license section item. The private constructor receives one
 * TextView besides the root and stores only the root, which getRoot returns.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemLicenseSectionBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    private ItemLicenseSectionBinding(
        ConstraintLayout rootLayout,
        TextView secondText
    ) {
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}

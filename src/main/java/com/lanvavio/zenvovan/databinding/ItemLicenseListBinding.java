/*
 * Holds the root ConstraintLayout of a license list item. The private constructor receives a
 * TextView, a layout and an ImageView besides the root, stores only the root, and getRoot returns
 * it.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemLicenseListBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    private ItemLicenseListBinding(
        ConstraintLayout rootLayout,
        TextView secondText,
        ConstraintLayout firstLayout,
        ImageView rightIcon
    ) {
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}

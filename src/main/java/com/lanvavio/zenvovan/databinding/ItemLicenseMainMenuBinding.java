/*
 * Holds the root ConstraintLayout of a license main-menu item. The private constructor receives a
 * layout, an ImageView and two TextViews besides the root, stores only the root, and getRoot
 * returns it.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemLicenseMainMenuBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    private ItemLicenseMainMenuBinding(
        ConstraintLayout rootLayout,
        ConstraintLayout firstLayout,
        ImageView leftIcon,
        TextView description,
        TextView secondText
    ) {
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}

/*
 * Wraps a ConstraintLayout root that the private constructor stores and getRoot returns.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemSortBottomSheetBinding implements ViewBinding {
    /**
     * The only state kept; it is final and set once by the constructor.
     */
    public final ConstraintLayout rootView;

    private ItemSortBottomSheetBinding(ConstraintLayout rootView, ImageView iconCheck,
            ConstraintLayout itemSortBox, View line, TextView titleListText) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

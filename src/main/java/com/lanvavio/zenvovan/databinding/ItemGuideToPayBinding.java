/*
 * Holds the top-level LinearLayout of an inflated row and hands it out through getRoot, which is
 * all the ViewBinding interface asks for.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemGuideToPayBinding implements ViewBinding {
    public final LinearLayout root;

    private ItemGuideToPayBinding(LinearLayout root, ConstraintLayout container, ShapeableImageView image, LinearLayout textContainer, TextView firstText, TextView secondText, TextView thirdText) {
        this.root = root;
    }

    /**
     * Returns the same LinearLayout the constructor stored, on every call.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}

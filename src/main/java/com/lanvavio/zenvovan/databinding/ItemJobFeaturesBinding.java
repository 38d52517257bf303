/*
 * Keeps the ConstraintLayout root of an inflated row and returns it from getRoot as the
 * ViewBinding interface requires.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemJobFeaturesBinding implements ViewBinding {
    public final ConstraintLayout root;

    private ItemJobFeaturesBinding(ConstraintLayout root, TextView text) {
        this.root = root;
    }

    /**
     * Returns the stored root unchanged.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}

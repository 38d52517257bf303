/*
 * Keeps only the ConstraintLayout root of a tab layout. The title text view given to the private
 * constructor is not stored, so getRoot is all the binding offers.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutTalentTabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    private LayoutTalentTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabTitleTextView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

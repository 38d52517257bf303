/*
 * Keeps the ConstraintLayout root of a tips layout as its only field. The two inner
 * ConstraintLayouts, three image views and one text view given to the constructor are not stored,
 * so getRoot is the sole accessor.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutNewFeatureTipsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    private LayoutNewFeatureTipsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLayBottom, @NonNull ConstraintLayout clLayout, @NonNull ImageView ivClose, @NonNull ImageView ivNewFeature, @NonNull ImageView ivTemplateKing, @NonNull TextView tvContent) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

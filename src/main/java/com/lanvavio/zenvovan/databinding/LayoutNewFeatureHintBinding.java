/*
 * Holds a ConstraintLayout root for a hint layout. The constructor also receives an inner
 * ConstraintLayout, an image view, and title and content text views, but it keeps only the root
 * that getRoot returns.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutNewFeatureHintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    private LayoutNewFeatureHintBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clNewFeature, @NonNull ImageView ivNewFeature, @NonNull TextView tvNewFeatureTitle, @NonNull TextView tvNewFeatureContent) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

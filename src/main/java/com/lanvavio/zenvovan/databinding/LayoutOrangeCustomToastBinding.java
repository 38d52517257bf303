/*
 * Stores the ConstraintLayout root of a toast layout. The inner container and the two text views
 * passed to the private constructor are not kept, and getRoot returns the root.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutOrangeCustomToastBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    private LayoutOrangeCustomToastBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCustomToast, @NonNull TextView tvCancel, @NonNull TextView tvContent) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

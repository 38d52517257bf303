/*
 * Holds the ConstraintLayout root of a masked loading layout with a child view and a
 * LottieAnimationView. The private constructor keeps only the root, and the class has no factory
 * method.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogMaskLoadingBinding implements ViewBinding {

    /**
     * The only view kept; the child and animation arguments are not stored.
     */
    public final ConstraintLayout rootView;

    private DialogMaskLoadingBinding(ConstraintLayout rootView, View childView, LottieAnimationView animationView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

}

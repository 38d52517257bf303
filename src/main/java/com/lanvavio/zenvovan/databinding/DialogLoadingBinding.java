/*
 * Holds the LinearLayout root of a loading layout that contains a LottieAnimationView. The
 * animation view is accepted by the private constructor but not kept, and the class has no factory
 * method.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogLoadingBinding implements ViewBinding {

    /**
     * The only stored view; getRoot returns it.
     */
    public final LinearLayout rootView;

    private DialogLoadingBinding(LinearLayout rootView, LottieAnimationView animationView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

}

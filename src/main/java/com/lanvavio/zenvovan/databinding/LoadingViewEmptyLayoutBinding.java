/*
 * Binds an inflated loading layout by casting the given view to ConstraintLayout and finding one
 * LottieAnimationView by id. With a single lookup, no labeled block is needed: a missing view
 * throws at once, and both the root and container fields point at the passed view.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvavio.zenvovan.R;

public final class LoadingViewEmptyLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * When built by bind, this is the same instance as root.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LottieAnimationView animationView;

    private LoadingViewEmptyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull LottieAnimationView loadingAnimation) {
        this.root = rootView;
        this.container = container;
        this.animationView = loadingAnimation;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LoadingViewEmptyLayoutBinding bind(@NonNull View view) {
        // The cast runs before the lookup, so a wrong root type fails with ClassCastException
        // before the animation view is looked for.
        ConstraintLayout startRoot = (ConstraintLayout) view;
        int viewId = R.id.loading_animation;
        LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(view, viewId);
        if (loadingAnimation == null) {
            // For a layout without loading_animation, the message ends in id/loading_animation.
            String missingViewName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
        }
        // startRoot fills both rootView and container.
        return new LoadingViewEmptyLayoutBinding(startRoot, startRoot, loadingAnimation);
    }
}

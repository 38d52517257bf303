/*
 * Holds a ConstraintLayout root and the Lottie animation view inside it in final fields set once
 * by the constructor. getRoot returns the root, so any ViewBinding consumer can use the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationPanelBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final ConstraintLayout rootView;

    public AnimationPanelBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animation) {
        this.rootView = rootView;
        this.animation = animation;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}

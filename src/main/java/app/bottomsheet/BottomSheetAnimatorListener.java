/*
 * Forwards each frame of a ValueAnimator to the bottom sheet's slide callback, so listeners see
 * the animated offset while the sheet moves.
 */
package app.bottomsheet;

import android.animation.ValueAnimator;

import com.lanvavio.zenvovan.utils.bottomSheetControl.BottomSheetBehaviorControl;

import sheet.BottomSheetCallback;

public final class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehaviorControl control;

    public BottomSheetAnimatorListener(BottomSheetBehaviorControl bottomSheetBehavior) {
        this.control = bottomSheetBehavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast fails. The callback is read again
        // on every frame, so a callback set or cleared during the animation takes effect at the
        // next frame.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        BottomSheetCallback bottomSheetCallback = control.callback;
        if (bottomSheetCallback != null) {
            bottomSheetCallback.onSlide(floatValue);
        }
    }
}

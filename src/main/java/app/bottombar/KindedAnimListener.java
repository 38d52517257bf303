/*
 * Animator listener whose end action depends on kind: kind 0 clears the bottom app bar's c0 field,
 * kind 1 calls c() on a transient bottom bar, and any other kind hides the end icon reached
 * through the target's a field.
 */
package app.bottombar;

import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class KindedAnimListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public KindedAnimListener(int kind, Object bar) {
        super();
        this.kind = kind;
        this.target = bar;
    }

    @Override
    public final void onAnimationEnd(android.animation.Animator animator) {
        Object target = this.target;
        switch (kind) {
            case 0 -> ((BottomAppBar) target).c0 = null;
            case 1 -> ((BaseTransientBottomBar) target).c();
            // The default branch covers every kind other than 0 and 1, so target must then be the
            // text-field a_2 type or the cast throws ClassCastException.
            default -> ((com.google.android.material.textfield.a_2) target).a.setEndIconVisible(false);
        }
    }

    @Override
    public void onAnimationStart(android.animation.Animator animator) {
        switch (kind) {
            case 0 -> ignoreAnimation(animator);
            default -> super.onAnimationStart(animator);
        }
    }

    private void ignoreAnimation(android.animation.Animator animator) {
    }

    /**
     * Fixes kind to 1 whatever mode is, so the end callback always casts target to
     * BaseTransientBottomBar and calls c().
     */
    public KindedAnimListener(BaseTransientBottomBar bar, int mode) {
        super();
        this.kind = 1;
        this.target = bar;
    }

}

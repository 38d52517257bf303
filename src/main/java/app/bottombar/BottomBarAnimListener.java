/*
 * Animator listener whose start and end callbacks both do nothing, so attaching it leaves an
 * animation's behavior unchanged.
 */
package app.bottombar;

import android.animation.AnimatorListenerAdapter;

public final class BottomBarAnimListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(android.animation.Animator animator) {
    }

    @Override
    public final void onAnimationStart(android.animation.Animator animator) {
    }
}

/*
 * Animator listener tied either to a bottom app bar (kind 0) or to a transient bottom bar (kind
 * 1), chosen by which constructor is used. For kind 1 the start callback fades the content
 * layout's e view, and its f view when visible, from opaque to transparent over 180 ms, and the
 * end callback calls c() on the bar; kind 0 only defers to the base adapter.
 */
package app.bottombar;

import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public SnackbarAnimListener(BottomAppBar bar) {
        super();
        this.kind = 0;
        this.target = bar;
    }

    public SnackbarAnimListener(BaseTransientBottomBar bar, int mode) {
        super();
        this.kind = 1;
        this.target = bar;
    }

    @Override
    public void onAnimationEnd(android.animation.Animator animator) {
        switch (kind) {
            case 1 -> ((BaseTransientBottomBar) target).c();
            default -> super.onAnimationEnd(animator);
        }
    }

    @Override
    public final void onAnimationStart(android.animation.Animator animator) {
        switch (kind) {
            case 0 -> {
                ((BottomAppBar) target).getClass();
                super.onAnimationStart(animator);
            }
            default -> {
                SnackbarContentLayout content = ((BaseTransientBottomBar) target).d;
                content.e.setAlpha(1.0F);
                content.e.animate().alpha(0.0F).setDuration(180L).setStartDelay(0L).start();
                boolean visible = false;
                // A visibility of 0 equals View.VISIBLE, so f fades only while it is shown.
                if (content.f.getVisibility() == 0) {
                    visible = true;
                }
                if (visible) {
                    content.f.setAlpha(1.0F);
                    content.f.animate().alpha(0.0F).setDuration(180L).setStartDelay(0L).start();
                }
            }
        }
    }
}

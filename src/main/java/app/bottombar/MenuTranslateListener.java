/*
 * Animator listener that, once an animation ends without being cancelled, sets the action menu's
 * horizontal translation to the value bar.w(menu, offset, rtl) returns.
 */
package app.bottombar;

import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class MenuTranslateListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;
    /**
     * Set only by onAnimationCancel and never reset, so one cancelled run suppresses the final
     * translation for this listener.
     */
    public boolean cancelled;
    public final ActionMenuView menu;
    public final int offset;
    public final boolean rtl;

    public MenuTranslateListener(BottomAppBar bar, ActionMenuView menuView, int offset, boolean rtl) {
        super();
        this.bar = bar;
        this.menu = menuView;
        this.offset = offset;
        this.rtl = rtl;
    }

    @Override
    public final void onAnimationCancel(android.animation.Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(android.animation.Animator animator) {
        // Android calls onAnimationCancel before onAnimationEnd, so this flag is already true when
        // a cancelled animation reaches here.
        if (!this.cancelled) {
            this.menu.setTranslationX(this.bar.w(this.menu, this.offset, this.rtl));
        }
    }
}

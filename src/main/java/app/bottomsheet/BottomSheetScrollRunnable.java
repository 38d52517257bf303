/*
 * Captures a view and a target state so that a later run applies them through control.setState,
 * which lets a state change be queued as a Runnable instead of applied at once.
 */
package app.bottomsheet;

import android.view.View;

import com.lanvavio.zenvovan.utils.bottomSheetControl.BottomSheetBehaviorControl;

public final class BottomSheetScrollRunnable implements Runnable {

    public final View view;
    public final int state;
    public final BottomSheetBehaviorControl control;

    public BottomSheetScrollRunnable(BottomSheetBehaviorControl bottomSheetBehavior, View view, int i) {
        this.control = bottomSheetBehavior;
        this.view = view;
        this.state = i;
    }

    @Override
    public final void run() {
        // The state is fixed at construction, so running the same instance twice applies the same
        // value again.
        View view = this.view;
        int i = this.state;
        this.control.setState(view, i);
    }
}

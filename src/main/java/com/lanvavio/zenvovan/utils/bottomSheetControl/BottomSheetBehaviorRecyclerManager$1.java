/*
 * On every touch, re-runs onLayoutChild on the manager's control with its coordinator layout, view
 * and 0, then returns false so the touch is not consumed; control must be a
 * BottomSheetBehaviorControl or the cast throws.
 */
package com.lanvavio.zenvovan.utils.bottomSheetControl;

import android.view.MotionEvent;
import android.view.View;

class BottomSheetBehaviorRecyclerManager$1 implements View.OnTouchListener
{
    public final BottomSheetBehaviorRecyclerManager manager;
    
    public BottomSheetBehaviorRecyclerManager$1(final BottomSheetBehaviorRecyclerManager manager) {
        this.manager = manager;
    }
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        ((BottomSheetBehaviorControl) this.manager.control).onLayoutChild(this.manager.coordinatorLayout, this.manager.view, 0);
        return false;
    }
}

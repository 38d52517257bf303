/*
 * Holds the coordinator layout, behavior and view that its companion touch listener reads to lay
 * the view out again; the type parameter only constrains the view argument, which is stored as a
 * plain View.
 */
package com.lanvavio.zenvovan.utils.bottomSheetControl;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

public class BottomSheetBehaviorRecyclerManager<T extends View>
{
    public final CoordinatorLayout coordinatorLayout;
    public final BottomSheetBehaviorBase control;
    public final View view;

    public BottomSheetBehaviorRecyclerManager(final CoordinatorLayout coordinatorLayout, final BottomSheetBehaviorBase control, final T view) {
        // the listener list and the touch listener are created but not kept
        new ArrayList<View.OnTouchListener>();
        this.coordinatorLayout = coordinatorLayout;
        this.control = control;
        this.view = view;
        new BottomSheetBehaviorRecyclerManager$1(this);
    }
}

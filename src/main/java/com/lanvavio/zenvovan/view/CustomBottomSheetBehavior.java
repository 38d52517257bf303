/*
 * A CoordinatorLayout behavior for any View type that overrides nothing, so it keeps the base
 * Behavior's defaults.
 */
package com.lanvavio.zenvovan.view;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CustomBottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
}

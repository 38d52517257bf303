/*
 * Wraps a tip row's root ConstraintLayout for getRoot; the private constructor stores only its
 * first argument, so tipLayout is not reachable from an instance.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemMessageGroupsNintyDaysTipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    private ItemMessageGroupsNintyDaysTipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout tipLayout) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

/*
 * Holds a root ConstraintLayout and returns it from getRoot; the two TextViews passed to the
 * constructor are not stored.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class NotificationHostTabItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Nothing here looks views up or checks that the TextViews belong to rootView; the caller
     * supplies all three as they are.
     */
    private NotificationHostTabItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView txtTabDayCount,
            @NonNull TextView txtTabWeekCount) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

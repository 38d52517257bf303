/*
 * Holds a root ConstraintLayout and returns it from getRoot; the constructor accepts six child
 * views besides the root but stores none of them.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class MessageShimmerItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * No lookup or cast happens here; whoever calls this private constructor must supply non-null
     * views, as the annotations require.
     */
    private MessageShimmerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull View airBottom,
            @NonNull ConstraintLayout airCL,
            @NonNull ImageView airImg,
            @NonNull View airTop,
            @NonNull View airView1,
            @NonNull View airView2) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

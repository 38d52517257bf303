/*
 * Holds a LinearLayout as the binding root for a layout that also has a gesture view, a
 * NestedScrollableHost and a ViewPager2. The constructor receives those three views but stores
 * only the root, which getRoot hands back.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvavio.zenvovan.view.talent.NestedScrollableHost;

public final class LayoutGuideToPayContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    private LayoutGuideToPayContainerBinding(@NonNull LinearLayout rootView, @NonNull View gestureContainer, @NonNull NestedScrollableHost nestedScrollHost, @NonNull ViewPager2 qrPager) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

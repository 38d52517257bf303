/*
 * Keeps a LinearLayout as the root of a banner binding. The image view passed to the private
 * constructor is not stored, so getRoot is the only accessor this class offers.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class LayoutHomeBannerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    private LayoutHomeBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImage) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

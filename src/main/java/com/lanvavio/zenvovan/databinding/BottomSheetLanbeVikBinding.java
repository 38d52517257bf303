/*
 * Inflates bottom_sheet_lanbe_vik and binds its root FrameLayout and the view with id
 * compose_view. The ComposeView is taken with a plain cast of the findViewById result, so nothing
 * checks that it exists, and an absent view leaves the field null.
 */
package com.lanvavio.zenvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.lanvavio.zenvovan.R;

/**
 * Binds bottom_sheet_lanbe_vik: the AI description sheet, one compose view.
 */
public final class BottomSheetLanbeVikBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ComposeView composeView;

    private BottomSheetLanbeVikBinding(FrameLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    public static BottomSheetLanbeVikBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. attachToParent true needs a non-null parent for
        // addView.
        View view = inflater.inflate(R.layout.bottom_sheet_lanbe_vik, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new BottomSheetLanbeVikBinding((FrameLayout) view, (ComposeView) view.findViewById(R.id.compose_view));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

/*
 * Wraps a LinearLayout as a ViewBinding root. The constructor also takes an image view and a text
 * view, but it keeps only the root, which getRoot returns.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public final class LayoutEmploymentServicesActHintBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    private LayoutEmploymentServicesActHintBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView acgHintIcon, @NonNull TextView acgHintTitle) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

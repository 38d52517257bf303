/*
 * Wraps the ConstraintLayout root of a toast layout that also holds a button, an inner container
 * and a message text view. Only the root is stored, and getRoot returns it.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutOrangeCustomToast2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    private LayoutOrangeCustomToast2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction, @NonNull ConstraintLayout clContainer, @NonNull TextView tvMessage) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

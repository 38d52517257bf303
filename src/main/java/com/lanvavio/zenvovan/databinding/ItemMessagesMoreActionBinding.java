/*
 * Holds a single ConstraintLayout root and returns it from getRoot. The private constructor keeps
 * only its first argument, so any inner view has to be reached through the root.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemMessagesMoreActionBinding implements ViewBinding {
    public final ConstraintLayout root;

    private ItemMessagesMoreActionBinding(ConstraintLayout root, TextView firstText, TextView secondText,
                                          ConstraintLayout actionLayout, TextView thirdText, TextView fourthText,
                                          TextView fifthText, TextView sixthText) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

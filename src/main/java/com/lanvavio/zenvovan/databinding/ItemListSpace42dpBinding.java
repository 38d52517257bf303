/*
 * Holds a single LinearLayoutCompat that is the whole binding. The private constructor takes only
 * that view, and getRoot returns the same object.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class ItemListSpace42dpBinding implements ViewBinding {

    public final LinearLayoutCompat rootLayout;

    private ItemListSpace42dpBinding(
        LinearLayoutCompat rootLayout
    ) {
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}

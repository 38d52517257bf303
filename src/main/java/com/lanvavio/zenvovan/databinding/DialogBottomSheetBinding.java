/*
 * Holds the root ConstraintLayout of a bottom-sheet layout that also has an ImageView, an
 * XRecyclerView and a TextView. Its only constructor is private and the class has no factory
 * method, so it offers no way to create an instance from outside.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class DialogBottomSheetBinding implements ViewBinding {

    /**
     * getRoot returns this; it is the only view the binding stores.
     */
    public final ConstraintLayout rootView;

    /**
     * The image, recycler and text arguments are not stored.
     */
    private DialogBottomSheetBinding(ConstraintLayout rootView, ImageView imageView, XRecyclerView recyclerView,
            TextView textView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

}

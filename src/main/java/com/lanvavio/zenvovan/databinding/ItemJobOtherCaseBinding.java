package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * The image is checked during inflation but not kept. Only the container and text are exposed.
 */
public final class ItemJobOtherCaseBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final TextView text;

    private ItemJobOtherCaseBinding(ConstraintLayout root, ConstraintLayout container, ImageView image, TextView text) {
        this.root = root;
        this.container = container;
        this.text = text;
    }

    public static ItemJobOtherCaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The item is inflated unattached, with attachToRoot false.
        View rootView = layoutInflater.inflate(2131427542, viewGroup, false);
        int i = 2131231257;
        // The container here is a child found by id, not the root.
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, 2131231257);
        if (constraintLayout != null) {
            i = 2131231789;
            // The image is required. A layout without it throws even though the binding never
            // stores it.
            ImageView imageView = ViewBindings.findChildViewById(rootView, 2131231789);
            if (imageView != null) {
                i = 2131233124;
                TextView textView = ViewBindings.findChildViewById(rootView, 2131233124);
                if (textView != null) {
                    // The root is cast to ConstraintLayout only after all three lookups succeed.
                    return new ItemJobOtherCaseBinding((ConstraintLayout) rootView, constraintLayout, imageView, textView);
                }
            }
        }
        // i holds the id of whichever of the three lookups returned null first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}

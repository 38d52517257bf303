/*
 * Inflates item_zalme_lin_demo detached from its parent and requires an image view and a text view
 * inside it. It stores them with the ConstraintLayout root, which also serves as the container
 * field.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemZalmeLinDemoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final ConstraintLayout container;
    public final TextView text;

    private ItemZalmeLinDemoBinding(ConstraintLayout root, ImageView image, ConstraintLayout container, TextView text) {
        this.root = root;
        this.image = image;
        this.container = container;
        this.text = text;
    }

    /**
     * i starts as the image view's id, so a missing image is reported directly. The root is cast
     * only after the image is found, and i switches to the text view's id only when that second
     * lookup fails, just before the throw.
     */
    public static ItemZalmeLinDemoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.item_zalme_lin_demo, viewGroup, false);
        int i = R.id.item_zalme_lin_demo_image_view;
        ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.item_zalme_lin_demo_image_view);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            TextView textView = ViewBindings.findChildViewById(rootView, R.id.item_zalme_lin_demo_text_view);
            if (textView != null) {
                // constraintLayout fills both the root and container slots, so the two fields
                // alias one view.
                return new ItemZalmeLinDemoBinding(constraintLayout, imageView, constraintLayout, textView);
            }
            i = R.id.item_zalme_lin_demo_text_view;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}

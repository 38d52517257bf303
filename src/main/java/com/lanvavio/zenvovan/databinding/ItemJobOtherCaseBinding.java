/*
 * Inflates the input_card layout detached from its parent and requires an inner ConstraintLayout,
 * an image view and a text view, in that order. It keeps the root, the inner container and the
 * text for callers.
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

public final class ItemJobOtherCaseBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final TextView text;

    private ItemJobOtherCaseBinding(ConstraintLayout root, ConstraintLayout container, ImageView image, TextView text) {
        this.root = root;
        this.container = container;
        this.text = text;
    }

    /**
     * i starts at the container's id, then advances to placeholder_image and then to the text
     * view's id. The throw therefore names whichever of the three lookups came back null.
     */
    public static ItemJobOtherCaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.input_card, viewGroup, false);
        int i = R.id.item_job_other_case_constraint_layout;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.item_job_other_case_constraint_layout);
        if (constraintLayout != null) {
            i = R.id.placeholder_image;
            // A missing placeholder_image stops inflate here, before the text view is looked up.
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.placeholder_image);
            if (imageView != null) {
                i = R.id.item_job_other_case_text_view;
                TextView textView = ViewBindings.findChildViewById(rootView, R.id.item_job_other_case_text_view);
                if (textView != null) {
                    // The root passed first is the inflated view itself, distinct from the inner
                    // container found by id.
                    return new ItemJobOtherCaseBinding((ConstraintLayout) rootView, constraintLayout, imageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}

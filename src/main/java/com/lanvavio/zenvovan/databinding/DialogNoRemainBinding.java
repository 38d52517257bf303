package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Keeps the button and text; the image is only checked to exist.
 */
public final class DialogNoRemainBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button button;
    public final TextView textView;

    private DialogNoRemainBinding(ConstraintLayout rootView, Button button, ImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.textView = textView;
    }

    public static DialogNoRemainBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent; the caller must attach the root.
        View view = inflater.inflate(2131427454, null, false);
        // id of the child being looked up, reported if it is missing
        int id = 2131232405;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131232405);
        if (button != null) {
            id = 2131232406;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131232406);
            if (imageView != null) {
                id = 2131232407;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131232407);
                if (textView != null) {
                    // Reached only when all three children were found.
                    return new DialogNoRemainBinding((ConstraintLayout) view, button, imageView, textView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

}

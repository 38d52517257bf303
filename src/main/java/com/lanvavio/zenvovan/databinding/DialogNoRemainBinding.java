/*
 * Inflates the dialog_no_remain layout: a button, an image and a text under a ConstraintLayout
 * root. inflate searches for the three children in order and throws with the name of the first
 * missing one. The binding keeps the button and the text; the image is required but not stored.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class DialogNoRemainBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button button;
    public final TextView textView;

    /**
     * imageView is accepted but not assigned, so the binding offers no handle to it.
     */
    private DialogNoRemainBinding(ConstraintLayout rootView, Button button, ImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.textView = textView;
    }

    /**
     * Inflates without a parent. The root's layout params take effect only once a caller attaches
     * the view.
     */
    public static DialogNoRemainBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_no_remain, null, false);
        // id of the child being looked up, reported if it is missing
        int id = R.id.button_695;
        // The button is checked first, then the image, then the text. A missing image is therefore
        // reported only when the button exists.
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.button_695);
        if (button != null) {
            id = R.id.image_view_696;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_696);
            if (imageView != null) {
                id = R.id.text_view;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view);
                if (textView != null) {
                    // All three children are non-null here, and the root cast to ConstraintLayout
                    // is the last step that can fail.
                    return new DialogNoRemainBinding((ConstraintLayout) view, button, imageView, textView);
                }
            }
        }
        // Builds the message from the resource name of the child whose lookup failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

}

/*
 * Inflates the dialog_ask_score layout, made of an image, two buttons and three text views under a
 * ConstraintLayout root. inflate searches for all six children in order and throws on the first
 * one missing. The binding keeps the root, both buttons and the first text. The image and the
 * other two texts must exist but are not stored.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class DialogAskScoreBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button firstButton;
    public final Button secondButton;
    public final TextView firstText;

    /**
     * imageView, secondText and thirdText are taken in but not assigned, so they cannot be reached
     * through the binding.
     */
    private DialogAskScoreBinding(ConstraintLayout rootView, ImageView imageView, Button firstButton,
            Button secondButton, TextView firstText, TextView secondText, TextView thirdText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstText = firstText;
    }

    /**
     * The view is inflated against parent but not attached; the caller attaches it, for example as
     * dialog content.
     */
    public static DialogAskScoreBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dialog_ask_score, parent, false);
        // id of the child being looked up, reported if it is missing
        int id = R.id.image_view_4d5;
        // The image is searched for first, so a layout missing both the image and a button reports
        // the image.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_4d5);
        if (imageView != null) {
            id = R.id.first_button_873;
            Button firstButton = (Button) ViewBindings.findChildViewById(view, R.id.first_button_873);
            if (firstButton != null) {
                id = R.id.second_button_874;
                Button secondButton = (Button) ViewBindings.findChildViewById(view, R.id.second_button_874);
                if (secondButton != null) {
                    id = R.id.first_text_875;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.first_text_875);
                    if (firstText != null) {
                        id = R.id.second_text_876;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.second_text_876);
                        if (secondText != null) {
                            id = R.id.third_text_877;
                            TextView thirdText = (TextView) ViewBindings.findChildViewById(view, R.id.third_text_877);
                            if (thirdText != null) {
                                // The cast of the root happens only after all six lookups succeed.
                                return new DialogAskScoreBinding((ConstraintLayout) view, imageView, firstButton,
                                        secondButton, firstText, secondText, thirdText);
                            }
                        }
                    }
                }
            }
        }
        // id identifies the first child whose lookup returned null, and getResourceName gives its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

}

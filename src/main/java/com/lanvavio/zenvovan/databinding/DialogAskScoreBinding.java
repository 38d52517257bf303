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

/**
 * Keeps the root, both buttons and the first text; the image and the other two texts are only
 * checked to exist.
 */
public final class DialogAskScoreBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button firstButton;
    public final Button secondButton;
    public final TextView firstText;

    private DialogAskScoreBinding(ConstraintLayout rootView, ImageView imageView, Button firstButton,
            Button secondButton, TextView firstText, TextView secondText, TextView thirdText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstText = firstText;
    }

    public static DialogAskScoreBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflates against the parent for layout parameters but never attaches to it.
        View view = inflater.inflate(2131427446, parent, false);
        // id of the child being looked up, reported if it is missing
        int id = 2131231957;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231957);
        if (imageView != null) {
            id = 2131232883;
            Button firstButton = (Button) ViewBindings.findChildViewById(view, 2131232883);
            if (firstButton != null) {
                id = 2131232884;
                Button secondButton = (Button) ViewBindings.findChildViewById(view, 2131232884);
                if (secondButton != null) {
                    id = 2131232885;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131232885);
                    if (firstText != null) {
                        id = 2131232886;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131232886);
                        if (secondText != null) {
                            id = 2131232887;
                            TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131232887);
                            if (thirdText != null) {
                                // Built only when all six children were found.
                                return new DialogAskScoreBinding((ConstraintLayout) view, imageView, firstButton,
                                        secondButton, firstText, secondText, thirdText);
                            }
                        }
                    }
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

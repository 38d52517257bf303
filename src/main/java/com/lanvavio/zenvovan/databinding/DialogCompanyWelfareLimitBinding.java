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
 * Keeps the button and first image; the second image and both texts are only checked to exist.
 */
public final class DialogCompanyWelfareLimitBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button button;
    public final ImageView firstImage;

    private DialogCompanyWelfareLimitBinding(ConstraintLayout rootView, Button button, ImageView firstImage,
            ImageView secondImage, TextView firstText, TextView secondText) {
        this.rootView = rootView;
        this.button = button;
        this.firstImage = firstImage;
    }

    public static DialogCompanyWelfareLimitBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach the root itself.
        View view = inflater.inflate(2131427448, null, false);
        // id of the child being looked up, reported if it is missing
        int id = 2131231012;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131231012);
        if (button != null) {
            id = 2131232090;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131232090);
            if (firstImage != null) {
                id = 2131232091;
                ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131232091);
                if (secondImage != null) {
                    id = 2131233390;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131233390);
                    if (firstText != null) {
                        id = 2131233391;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131233391);
                        if (secondText != null) {
                            // Reached only when all five children were found.
                            return new DialogCompanyWelfareLimitBinding((ConstraintLayout) view, button, firstImage,
                                    secondImage, firstText, secondText);
                        }
                    }
                }
            }
        }
        // Failure reports the stored id, not the last one in the chain.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

}

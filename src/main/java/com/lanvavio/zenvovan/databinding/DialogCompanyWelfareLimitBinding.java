/*
 * Inflates the dialog_company_welfare_limit layout: one button, two images and two texts under a
 * ConstraintLayout root. inflate searches for the five children in order and throws with the name
 * of the first missing one. Only the button and the first image are stored beside the root. The
 * second image and both texts are required but not kept.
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

public final class DialogCompanyWelfareLimitBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button button;
    public final ImageView firstImage;

    /**
     * secondImage, firstText and secondText are checked by inflate but dropped here.
     */
    private DialogCompanyWelfareLimitBinding(ConstraintLayout rootView, Button button, ImageView firstImage,
            ImageView secondImage, TextView firstText, TextView secondText) {
        this.rootView = rootView;
        this.button = button;
        this.firstImage = firstImage;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are not applied. The caller must
     * supply layout params when it adds the view, for instance to a dialog window.
     */
    public static DialogCompanyWelfareLimitBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_company_welfare_limit, null, false);
        // id of the child being looked up, reported if it is missing
        int id = R.id.button;
        // The lookup order is button, first image, second image, first text, second text. A
        // missing view is reported only if every view before it was found.
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.button);
        if (button != null) {
            id = R.id.first_image;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, R.id.first_image);
            if (firstImage != null) {
                id = R.id.second_image;
                ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, R.id.second_image);
                if (secondImage != null) {
                    id = R.id.first_text_a6e;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.first_text_a6e);
                    if (firstText != null) {
                        id = R.id.second_text_a6f;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.second_text_a6f);
                        if (secondText != null) {
                            // The root is cast to ConstraintLayout here, so a layout with a
                            // different root type fails with ClassCastException.
                            return new DialogCompanyWelfareLimitBinding((ConstraintLayout) view, button, firstImage,
                                    secondImage, firstText, secondText);
                        }
                    }
                }
            }
        }
        // Turns the id of the child that failed into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

}

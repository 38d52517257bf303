/*
 * Inflates the header_card layout and binds its ConstraintLayout root and one required image view,
 * content_image, into public fields. inflate returns a binding only when that image is found, and
 * otherwise throws with its resource name.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemNotificarionCenterContentImgBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView contentImage;

    private ItemNotificarionCenterContentImgBinding(ConstraintLayout root,
                                                    ImageView contentImage) {
        this.root = root;
        this.contentImage = contentImage;
    }

    public static ItemNotificarionCenterContentImgBinding inflate(LayoutInflater inflater,
                                                                  ViewGroup parent) {
        // The ids checked here must come from header_card, the layout inflated here, not from a
        // layout named after this class.
        View rootView = inflater.inflate(R.layout.header_card, parent, false);
        ImageView contentImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.content_image);
        if (contentImage != null) {
            // The root is cast only after the image lookup succeeds, so a root of another type
            // fails here with ClassCastException.
            return new ItemNotificarionCenterContentImgBinding((ConstraintLayout) rootView, contentImage);
        }
        // There is only one required child, so the failing id is fixed rather than tracked.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(R.id.content_image)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

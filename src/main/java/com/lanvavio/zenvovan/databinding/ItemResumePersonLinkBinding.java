/*
 * Inflates a link item whose single required child is an image, exposed as ivResumePersonLinkIcon
 * next to the ConstraintLayout root. inflate looks up that one view and throws a
 * NullPointerException naming its ID when it is absent.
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

public final class ItemResumePersonLinkBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Looked up under the layout ID imageView, not under a name matching this field.
     */
    public final ImageView ivResumePersonLinkIcon;

    private ItemResumePersonLinkBinding(ConstraintLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.ivResumePersonLinkIcon = imageView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemResumePersonLinkBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_resume_person_link, parent, false);
        // Kept in a variable so the failure path can turn it into a resource name.
        int id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(root, id);
        if (imageView == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only with a non-null image; the root cast requires a ConstraintLayout top
        // element.
        return new ItemResumePersonLinkBinding((ConstraintLayout) root, imageView);
    }
}

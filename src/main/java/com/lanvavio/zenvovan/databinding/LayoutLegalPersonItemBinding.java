/*
 * Inflates the legal-person item layout with no parent and binds two text views, checking subtitle
 * first and then title. A missing child makes inflate throw a NullPointerException that names its
 * id. Otherwise the root is cast to ConstraintLayout and kept together with one text view.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class LayoutLegalPersonItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;

    /**
     * The title field is given the view found as legal_person_subtitle; the view found as
     * legal_person_title is passed in but not stored.
     */
    private LayoutLegalPersonItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitle, @NonNull TextView title) {
        this.root = rootView;
        this.title = subtitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutLegalPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the root element get no parent to produce
        // layout params, so whoever adds the root must supply them.
        View resourceView = inflater.inflate(R.layout.layout_legal_person_item, null, false);
        int viewId;
        // Leaves the block with the id of the first child view that is missing.
        missingId: {
            // The subtitle is looked up first, so when both ids are missing, the error names
            // legal_person_subtitle.
            viewId = R.id.legal_person_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(resourceView, viewId);
            if (subtitle == null) {
                break missingId;
            }
            viewId = R.id.legal_person_title;
            TextView title = ViewBindings.findChildViewById(resourceView, viewId);
            if (title == null) {
                break missingId;
            }
            return new LayoutLegalPersonItemBinding((ConstraintLayout) resourceView, subtitle, title);
        }
        // Only reached through a break, when viewId holds whichever of the two ids had no matching
        // child.
        String missingViewName = resourceView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }
}

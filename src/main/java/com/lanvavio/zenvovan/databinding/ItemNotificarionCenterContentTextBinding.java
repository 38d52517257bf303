package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a notification-center text item exposing a single TextView.
 */
public final class ItemNotificarionCenterContentTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView contentText;

    private ItemNotificarionCenterContentTextBinding(ConstraintLayout root,
                                                     TextView contentText) {
        this.root = root;
        this.contentText = contentText;
    }

    /**
     * Inflates without attaching; the caller adds getRoot() to its parent.
     */
    public static ItemNotificarionCenterContentTextBinding inflate(LayoutInflater inflater,
                                                                   ViewGroup parent) {
        View rootView = inflater.inflate(2131427578, parent, false);
        TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, 2131233190);
        if (contentText != null) {
            // The root cast happens only after the text child is found.
            return new ItemNotificarionCenterContentTextBinding((ConstraintLayout) rootView, contentText);
        }
        // Only one required child, so the error always names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(2131233190)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

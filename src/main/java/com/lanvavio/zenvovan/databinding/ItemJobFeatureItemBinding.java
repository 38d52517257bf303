package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * container and root refer to the same ConstraintLayout, because the layout root doubles as the
 * container.
 */
public final class ItemJobFeatureItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final TextView text;

    private ItemJobFeatureItemBinding(ConstraintLayout root, ConstraintLayout container, TextView text) {
        this.root = root;
        this.container = container;
        this.text = text;
    }

    public static ItemJobFeatureItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(2131427537, viewGroup, false);
        // The cast happens before any lookup. A root that is not a ConstraintLayout fails with
        // ClassCastException instead of the missing-view exception.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        TextView textView = ViewBindings.findChildViewById(rootView, 2131231935);
        if (textView != null) {
            return new ItemJobFeatureItemBinding(constraintLayout, constraintLayout, textView);
        }
        // The id is a literal rather than i, because the text is the only lookup that can fail.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131231935)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}

/*
 * Inflates item_job_feature_item detached from its parent and binds its single required text view.
 * The ConstraintLayout root doubles as the container field, so root and container are the same
 * object.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemJobFeatureItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final TextView text;

    private ItemJobFeatureItemBinding(ConstraintLayout root, ConstraintLayout container, TextView text) {
        this.root = root;
        this.container = container;
        this.text = text;
    }

    /**
     * The root is cast before the lookup. A layout whose top element is not a ConstraintLayout
     * therefore fails with ClassCastException before the text view is ever searched for.
     */
    public static ItemJobFeatureItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.item_job_feature_item, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        TextView textView = ViewBindings.findChildViewById(rootView, R.id.item_job_feature_item_text_view);
        if (textView != null) {
            // Passing constraintLayout twice makes container an alias of root, not a separate
            // child view.
            return new ItemJobFeatureItemBinding(constraintLayout, constraintLayout, textView);
        }
        // The text is the only lookup that can fail, so its id is named directly.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.item_job_feature_item_text_view)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}

/*
 * Inflates the item_expected_position layout without attaching it to the parent, checks that its
 * two required text views exist, and wraps the ConstraintLayout root so getRoot can return it. A
 * missing view aborts with an exception naming its resource.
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

public final class ItemExpectedPositionBinding implements ViewBinding {
    public final ConstraintLayout root;

    private ItemExpectedPositionBinding(ConstraintLayout root, TextView firstText, ConstraintLayout container, TextView secondText) {
        this.root = root;
    }

    /**
     * i holds the id of the lookup that can fail. It starts as the first text view's id, so a null
     * there throws with that name. It is switched to type_text only after the root cast and the
     * second failed lookup, just before the throw.
     */
    public static ItemExpectedPositionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.item_expected_position, viewGroup, false);
        int i = R.id.item_expected_position_text_view;
        TextView textView = ViewBindings.findChildViewById(rootView, R.id.item_expected_position_text_view);
        if (textView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.type_text);
            if (textView2 != null) {
                return new ItemExpectedPositionBinding(constraintLayout, textView, constraintLayout, textView2);
            }
            i = R.id.type_text;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}

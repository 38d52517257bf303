/*
 * Binds typed fields to an already inflated layout that holds a guideline, two buttons and a
 * further child view. bind casts the given view to ConstraintLayout, then finds four required
 * children in order. It throws with the name of the first one that is missing. Only the root, the
 * same root under the name container, and the two buttons are stored.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ClMenuBottomButtonViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Refers to the same ConstraintLayout as rootView; bind passes one object to both slots.
     */
    public final ConstraintLayout container;
    public final Button firstButton;
    public final Button secondButton;

    private ClMenuBottomButtonViewBinding(ConstraintLayout rootView, ConstraintLayout container, Guideline guideline,
            Button firstButton, Button secondButton, View childView) {
        this.rootView = rootView;
        this.container = container;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    /**
     * Does not inflate anything. view must already be the root of this layout and must be a
     * ConstraintLayout, otherwise the cast on the next line throws ClassCastException.
     */
    public static ClMenuBottomButtonViewBinding bind(View view) {
        ConstraintLayout layout = (ConstraintLayout) view;
        // id of the child being looked up, reported if it is missing
        int id = R.id.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline);
        if (guideline != null) {
            id = R.id.guildline;
            // The first button is the view found under R.id.guildline. It is separate from the
            // Guideline found just above under R.id.guideline.
            Button firstButton = (Button) ViewBindings.findChildViewById(view, R.id.guildline);
            if (firstButton != null) {
                id = R.id.selection1;
                Button secondButton = (Button) ViewBindings.findChildViewById(view, R.id.selection1);
                if (secondButton != null) {
                    id = R.id.child_view_aa8;
                    View childView = ViewBindings.findChildViewById(view, R.id.child_view_aa8);
                    if (childView != null) {
                        // The guideline and childView are required, but the constructor drops
                        // them, so only their presence is enforced.
                        return new ClMenuBottomButtonViewBinding(layout, layout, guideline, firstButton, secondButton,
                                childView);
                    }
                }
            }
        }
        // id still holds the last id that was searched for, which is the first missing child in
        // lookup order.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

}

package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Keeps all four texts and the edit text, so a missing one fails here, not on later use.
 */
public final class DialogDeleteBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final EditText editText;

    private DialogDeleteBinding(ConstraintLayout rootView, TextView firstText, TextView secondText,
            TextView thirdText, TextView fourthText, EditText editText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.editText = editText;
    }

    public static DialogDeleteBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent; the caller must attach the root.
        View view = inflater.inflate(2131427449, null, false);
        // id of the child being looked up, reported if it is missing
        int id = 2131231593;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131231593);
        if (firstText != null) {
            id = 2131231594;
            TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131231594);
            if (secondText != null) {
                id = 2131231595;
                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131231595);
                if (thirdText != null) {
                    id = 2131231596;
                    TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131231596);
                    if (fourthText != null) {
                        id = 2131231650;
                        EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131231650);
                        if (editText != null) {
                            // The root must be a ConstraintLayout or this cast throws.
                            return new DialogDeleteBinding((ConstraintLayout) view, firstText, secondText, thirdText,
                                    fourthText, editText);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

}

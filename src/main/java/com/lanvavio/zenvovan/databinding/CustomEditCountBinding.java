package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Keeps every looked-up view except the compat layout, which is only checked to exist.
 */
public final class CustomEditCountBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText editText;
    public final ImageView imageView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final View childView;

    private CustomEditCountBinding(ConstraintLayout rootView, EditText editText, ImageView imageView,
            LinearLayoutCompat compatLayout, TextView firstText, TextView secondText, TextView thirdText,
            TextView fourthText, View childView) {
        this.rootView = rootView;
        this.editText = editText;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.childView = childView;
    }

    public static CustomEditCountBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root gets no layout parameters from a container and the
        // caller attaches it.
        View view = inflater.inflate(2131427429, null, false);
        // id of the child being looked up, reported if it is missing
        int id = 2131231648;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131231648);
        if (editText != null) {
            id = 2131231985;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231985);
            if (imageView != null) {
                id = 2131232182;
                // Found only to prove it is present; the constructor drops it.
                LinearLayoutCompat compatLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                        2131232182);
                if (compatLayout != null) {
                    id = 2131232947;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131232947);
                    if (firstText != null) {
                        id = 2131232948;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131232948);
                        if (secondText != null) {
                            id = 2131232949;
                            TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131232949);
                            if (thirdText != null) {
                                id = 2131232950;
                                TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131232950);
                                if (fourthText != null) {
                                    id = 2131233456;
                                    View childView = ViewBindings.findChildViewById(view, 2131233456);
                                    if (childView != null) {
                                        // The root must be a ConstraintLayout or this cast throws
                                        // after all lookups have passed.
                                        return new CustomEditCountBinding((ConstraintLayout) view, editText, imageView,
                                                compatLayout, firstText, secondText, thirdText, fourthText, childView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

}

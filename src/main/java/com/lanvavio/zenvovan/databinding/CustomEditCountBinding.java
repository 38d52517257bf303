/*
 * Inflates the custom_edit_count layout and binds an EditText, an ImageView, four TextViews and
 * one plain View. inflate searches for eight children in a fixed order and throws with the name of
 * the first missing one. Seven of them are exposed as fields; the LinearLayoutCompat is only
 * checked for presence. The root must be a ConstraintLayout.
 */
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

import com.lanvavio.zenvovan.R;

public final class CustomEditCountBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText editText;
    public final ImageView imageView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    /**
     * A required child of no particular widget type; it is typed only as View, so callers can use
     * just the base View API on it without a cast.
     */
    public final View childView;

    /**
     * compatLayout is accepted but not stored, so the binding gives no handle to it.
     */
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

    /**
     * Inflates with a null parent. The root's XML layout_* attributes then have no parent to
     * resolve against, so whoever attaches the view has to give it layout params.
     */
    public static CustomEditCountBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.custom_edit_count, null, false);
        // id of the child being looked up, reported if it is missing
        int id = R.id.edit_text;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edit_text);
        if (editText != null) {
            id = R.id.image_view_4f1;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_4f1);
            if (imageView != null) {
                id = R.id.compat_layout;
                // This lookup runs between the image and the first text. If compat_layout is
                // missing, the message names it even though the text views after it are fine.
                LinearLayoutCompat compatLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                        R.id.compat_layout);
                if (compatLayout != null) {
                    id = R.id.first_text_8b3;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.first_text_8b3);
                    if (firstText != null) {
                        id = R.id.second_text_8b4;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.second_text_8b4);
                        if (secondText != null) {
                            id = R.id.third_text_8b5;
                            TextView thirdText = (TextView) ViewBindings.findChildViewById(view, R.id.third_text_8b5);
                            if (thirdText != null) {
                                id = R.id.fourth_text_8b6;
                                TextView fourthText = (TextView) ViewBindings.findChildViewById(view, R.id.fourth_text_8b6);
                                if (fourthText != null) {
                                    id = R.id.child_view_ab0;
                                    View childView = ViewBindings.findChildViewById(view, R.id.child_view_ab0);
                                    if (childView != null) {
                                        // The root is cast only here, after every child was found.
                                        // A non-ConstraintLayout root would throw
                                        // ClassCastException at this point.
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
        // Reached only when some lookup returned null; id is the child that failed. For example, a
        // missing third_text_8b5 gives a message ending in that entry name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

}

/*
 * Inflates item_job_input detached from its parent and resolves eleven required child views one
 * after another. A null from any lookup skips every remaining lookup and throws a
 * NullPointerException whose message names the absent id, showing which part of the layout is out
 * of step with this binding. On success the ConstraintLayout root and ten of the found views are
 * kept in public fields; the second image view is checked for presence but gets no field.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemJobInputBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout frame;
    public final ImageView icon;
    public final TextView label;
    public final ConstraintLayout container;
    public final TextView firstText;
    public final TextView secondText;
    public final EditText input;
    public final View divider;
    public final TextView thirdText;
    public final TextView fourthText;

    /**
     * Mapping from inflate's ids: icon is job_item_icon, label is item_job_input_text_view, and
     * firstText is text_view2. secondText is view1, input is text1 and divider is reject.
     * thirdText is image_label1 and fourthText is text_view5.
     */
    private ItemJobInputBinding(ConstraintLayout root, FrameLayout frame, ImageView icon, TextView label, ImageView secondIcon, ConstraintLayout container, TextView firstText, TextView secondText, EditText input, View divider, TextView thirdText, TextView fourthText) {
        this.root = root;
        this.frame = frame;
        this.icon = icon;
        this.label = label;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.input = input;
        this.divider = divider;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * The search order decides which error is reported. If both text1 and image_label1 were
     * absent, only text1 is named, since the chain stops at the first null.
     */
    public static ItemJobInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.item_job_input, viewGroup, false);
        int i = R.id.item_job_input_frame_layout;
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.item_job_input_frame_layout);
        if (frameLayout != null) {
            i = R.id.job_item_icon;
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.job_item_icon);
            if (imageView != null) {
                i = R.id.item_job_input_text_view;
                TextView textView = ViewBindings.findChildViewById(rootView, R.id.item_job_input_text_view);
                if (textView != null) {
                    i = R.id.item_job_input_image_view2;
                    ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.item_job_input_image_view2);
                    if (imageView2 != null) {
                        i = R.id.item_job_input_constraint_layout;
                        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.item_job_input_constraint_layout);
                        if (constraintLayout != null) {
                            i = R.id.item_job_input_text_view2;
                            TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.item_job_input_text_view2);
                            if (textView2 != null) {
                                i = R.id.view1;
                                // R.id.view1 is read as a TextView. findChildViewById returns its
                                // result with the caller's type, so a view of another class under
                                // this id fails with ClassCastException at this assignment.
                                TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.view1);
                                if (textView3 != null) {
                                    i = R.id.text1;
                                    // text1 must be an EditText for the same reason. The binding
                                    // keeps it as input so callers can read and set the typed
                                    // text.
                                    EditText editText = ViewBindings.findChildViewById(rootView, R.id.text1);
                                    if (editText != null) {
                                        i = R.id.reject;
                                        // The view with id reject is held as a plain View, so any
                                        // widget class under that id is accepted.
                                        View divider = ViewBindings.findChildViewById(rootView, R.id.reject);
                                        if (divider != null) {
                                            i = R.id.image_label1;
                                            TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.image_label1);
                                            if (textView4 != null) {
                                                i = R.id.item_job_input_text_view5;
                                                TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.item_job_input_text_view5);
                                                if (textView5 != null) {
                                                    // The cast of rootView is the only check that the
                                                    // layout's top element is a ConstraintLayout.
                                                    return new ItemJobInputBinding((ConstraintLayout) rootView, frameLayout, imageView, textView, imageView2, constraintLayout, textView2, textView3, editText, divider, textView4, textView5);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, which is more useful in a crash
        // report than the raw int in i.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}

/*
 * Inflates item_job_menu detached from its parent and resolves nine required children: an inner
 * ConstraintLayout, a text view, a divider, an image view and five more text views. The lookups
 * are nested so each runs only after the one before it succeeded, and the first missing view ends
 * the chain with an exception naming its id. The result keeps the ConstraintLayout root and every
 * found view except the image view in public fields.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemJobMenuBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final TextView firstText;
    public final View divider;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;

    /**
     * Fields follow the call's order. firstText is item_job_menu_text_view, and secondText through
     * sixthText are text_view2 through text_view6 in sequence.
     */
    private ItemJobMenuBinding(ConstraintLayout root, ConstraintLayout container, TextView firstText, View divider, ImageView icon, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
        this.root = root;
        this.container = container;
        this.firstText = firstText;
        this.divider = divider;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    /**
     * i is updated before every lookup, so it equals the id just searched. For example, if
     * item_job_menu_text_view5 returns null, the earlier lookups all succeeded, text_view6 is
     * never searched, and the message names text_view5.
     */
    public static ItemJobMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.item_job_menu, viewGroup, false);
        int i = R.id.item_job_menu_constraint_layout;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.item_job_menu_constraint_layout);
        if (constraintLayout != null) {
            i = R.id.item_job_menu_text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, R.id.item_job_menu_text_view);
            if (textView != null) {
                i = R.id.item_job_menu_divider;
                // The divider is fetched as a plain View, so its widget class in the layout is not
                // constrained.
                View divider = ViewBindings.findChildViewById(rootView, R.id.item_job_menu_divider);
                if (divider != null) {
                    i = R.id.item_job_menu_image_view;
                    // This lookup still gates success: a layout without item_job_menu_image_view
                    // makes inflate throw.
                    ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.item_job_menu_image_view);
                    if (imageView != null) {
                        i = R.id.item_job_menu_text_view2;
                        TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.item_job_menu_text_view2);
                        if (textView2 != null) {
                            i = R.id.item_job_menu_text_view3;
                            TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.item_job_menu_text_view3);
                            if (textView3 != null) {
                                i = R.id.item_job_menu_text_view4;
                                TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.item_job_menu_text_view4);
                                if (textView4 != null) {
                                    i = R.id.item_job_menu_text_view5;
                                    TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.item_job_menu_text_view5);
                                    if (textView5 != null) {
                                        i = R.id.item_job_menu_text_view6;
                                        TextView textView6 = ViewBindings.findChildViewById(rootView, R.id.item_job_menu_text_view6);
                                        if (textView6 != null) {
                                            // Casting rootView ties this binding to a
                                            // ConstraintLayout at the top of item_job_menu;
                                            // another root class throws ClassCastException here.
                                            return new ItemJobMenuBinding((ConstraintLayout) rootView, constraintLayout, textView, divider, imageView, textView2, textView3, textView4, textView5, textView6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since every successful path returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}

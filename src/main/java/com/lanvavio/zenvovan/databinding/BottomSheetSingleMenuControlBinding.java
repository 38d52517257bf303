/*
 * Inflates the bottom_sheet_single_menu_control layout and keeps typed references to its views so
 * callers do not look them up again. inflate builds the view tree unattached, adds it to the
 * parent only when asked, then looks up nine required children one after another and stops at the
 * first one that is missing. The root, both buttons, the RecyclerView and the ImageView are stored
 * as fields. The other children are only checked for presence and are not kept. getRoot hands back
 * the inflated root ConstraintLayout.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class BottomSheetSingleMenuControlBinding implements ViewBinding {
    /**
     * The inflated view itself, cast to ConstraintLayout; getRoot returns it, and the constructor
     * also receives it as contentLayout.
     */
    public final ConstraintLayout rootView;
    public final Button firstButton;
    public final Button secondButton;
    public final RecyclerView recyclerView;
    public final ImageView imageView;

    /**
     * Receives every view that inflate found, but stores only the five public fields. rootView and
     * contentLayout are the same object.
     */
    private BottomSheetSingleMenuControlBinding(ConstraintLayout rootView, ConstraintLayout firstLayout,
            ConstraintLayout secondLayout, TextView firstText, View childView, ConstraintLayout contentLayout,
            Button firstButton, Button secondButton, RecyclerView recyclerView, ImageView imageView,
            TextView secondText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }

    /**
     * Any missing child makes this throw before a binding exists, so a caller never gets an object
     * with null fields. When attachToParent is true, parent must be non-null, because addView is
     * called on it.
     */
    public static BottomSheetSingleMenuControlBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view. The parent, when given, still
        // supplies layout params for the root. Attaching is done explicitly just below.
        View view = inflater.inflate(R.layout.bottom_sheet_single_menu_control, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id of the child being looked up, reported if it is missing
        int id = R.id.first_layout;
        // Each lookup first sets id to the child it is about to search for. For example, if
        // second_layout is absent, id is left at R.id.second_layout, every later branch is
        // skipped, and the exception message names second_layout.
        ConstraintLayout firstLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.first_layout);
        if (firstLayout != null) {
            id = R.id.second_layout;
            ConstraintLayout secondLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.second_layout);
            if (secondLayout != null) {
                id = R.id.first_text;
                TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.first_text);
                if (firstText != null) {
                    id = R.id.child_view;
                    View childView = ViewBindings.findChildViewById(view, R.id.child_view);
                    if (childView != null) {
                        // This cast is not checked for null: the root must itself be a
                        // ConstraintLayout. Any other root type throws ClassCastException here
                        // instead of the missing-view exception.
                        ConstraintLayout contentLayout = (ConstraintLayout) view;
                        id = R.id.first_button_278;
                        Button firstButton = (Button) ViewBindings.findChildViewById(view, R.id.first_button_278);
                        if (firstButton != null) {
                            id = R.id.second_button_2f5;
                            Button secondButton = (Button) ViewBindings.findChildViewById(view, R.id.second_button_2f5);
                            if (secondButton != null) {
                                id = R.id.recycler_view;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                                        R.id.recycler_view);
                                if (recyclerView != null) {
                                    id = R.id.image_view_2f7;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_2f7);
                                    if (imageView != null) {
                                        id = R.id.second_text_7a9;
                                        TextView secondText = (TextView) ViewBindings.findChildViewById(view,
                                                R.id.second_text_7a9);
                                        if (secondText != null) {
                                            // contentLayout is passed twice, once as the root and
                                            // once as the content layout, so both constructor
                                            // slots get the inflated view.
                                            return new BottomSheetSingleMenuControlBinding(contentLayout, firstLayout,
                                                    secondLayout, firstText, childView, contentLayout, firstButton,
                                                    secondButton, recyclerView, imageView, secondText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message is
        // readable rather than a raw integer.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

}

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

/**
 * Holds the views of one inflated layout; only the root, both buttons, the list and the image are
 * kept, though every looked-up child must exist.
 */
public final class BottomSheetSingleMenuControlBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button firstButton;
    public final Button secondButton;
    public final RecyclerView recyclerView;
    public final ImageView imageView;

    /**
     * Takes every looked-up view so that building the binding proves all of them were found; the
     * layouts, texts and child view are then dropped.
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

    public static BottomSheetSingleMenuControlBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the children can be looked up first; attaching here and
        // again below would add the view twice.
        View view = inflater.inflate(2131427422, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        // id of the child being looked up, reported if it is missing
        int id = 2131230936;
        ConstraintLayout firstLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131230936);
        if (firstLayout != null) {
            id = 2131230937;
            ConstraintLayout secondLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131230937);
            if (secondLayout != null) {
                id = 2131230939;
                TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131230939);
                if (firstText != null) {
                    id = 2131230940;
                    View childView = ViewBindings.findChildViewById(view, 2131230940);
                    if (childView != null) {
                        // The root itself is the content layout, so this cast needs no lookup and
                        // cannot report a missing id.
                        ConstraintLayout contentLayout = (ConstraintLayout) view;
                        // Each lookup first stores its id, so a failure anywhere below reports the
                        // first child that was missing.
                        id = 2131231352;
                        Button firstButton = (Button) ViewBindings.findChildViewById(view, 2131231352);
                        if (firstButton != null) {
                            id = 2131231477;
                            Button secondButton = (Button) ViewBindings.findChildViewById(view, 2131231477);
                            if (secondButton != null) {
                                id = 2131231478;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                                        2131231478);
                                if (recyclerView != null) {
                                    id = 2131231479;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231479);
                                    if (imageView != null) {
                                        id = 2131232681;
                                        TextView secondText = (TextView) ViewBindings.findChildViewById(view,
                                                2131232681);
                                        if (secondText != null) {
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
        // Reached only when a lookup returned null; id then names that child, not the last one in
        // the list.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

}

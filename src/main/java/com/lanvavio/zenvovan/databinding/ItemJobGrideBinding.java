package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

/**
 * The container found during inflation is not kept. Every other checked child is exposed as a
 * field.
 */
public final class ItemJobGrideBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final TextView firstText;
    public final ImageView image;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    private ItemJobGrideBinding(ConstraintLayout root, ConstraintLayout container, RecyclerView recyclerView, TextView firstText, ImageView image, TextView secondText, TextView thirdText, TextView fourthText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.firstText      = firstText;
        this.image          = image;
        this.secondText     = secondText;
        this.thirdText      = thirdText;
        this.fourthText     = fourthText;
    }

    public static ItemJobGrideBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the caller attaches the returned item to its parent.
        View rootView = layoutInflater.inflate(2131427539, viewGroup, false);
        // i tracks the id of the next lookup. When a lookup returns null, nesting falls through to
        // the throw with that id.
        int i = 2131230754;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, 2131230754);
        if (constraintLayout != null) {
            i = 2131230755;
            // The RecyclerView is required. If it is absent, inflation fails rather than yielding
            // an item without its list.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, 2131230755);
            if (recyclerView != null) {
                i = 2131231320;
                TextView textView = ViewBindings.findChildViewById(rootView, 2131231320);
                if (textView != null) {
                    i = 2131232020;
                    // This image id is the same number that ItemJobInputBinding uses for its icon,
                    // because ids are shared across layouts.
                    ImageView imageView = ViewBindings.findChildViewById(rootView, 2131232020);
                    if (imageView != null) {
                        i = 2131233117;
                        TextView textView2 = ViewBindings.findChildViewById(rootView, 2131233117);
                        if (textView2 != null) {
                            i = 2131233118;
                            TextView textView3 = ViewBindings.findChildViewById(rootView, 2131233118);
                            if (textView3 != null) {
                                i = 2131233119;
                                TextView textView4 = ViewBindings.findChildViewById(rootView, 2131233119);
                                if (textView4 != null) {
                                    // The arguments follow lookup order: container, list, then
                                    // texts and image in the order they were found.
                                    return new ItemJobGrideBinding((ConstraintLayout) rootView, constraintLayout, recyclerView, textView, imageView, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i names the first child that lookup did not find, so only one missing view is ever
        // reported even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}

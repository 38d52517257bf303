/*
 * Inflates item_job_gride detached from its parent and resolves seven required children in a fixed
 * order: an inner ConstraintLayout, a RecyclerView, an ImageView and four text views. Each lookup
 * runs only if the previous one succeeded, and the first absent view stops the chain with an
 * exception naming it. A complete set is wrapped around the ConstraintLayout root, with public
 * fields giving direct access to the list, icon and texts.
 */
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

import com.lanvavio.zenvovan.R;

public final class ItemJobGrideBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final TextView firstText;
    public final ImageView image;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    /**
     * Fields are assigned by position from inflate's call. firstText is item_job_gride_text_view,
     * image is job_item_icon, and secondText to fourthText are text_view2 to text_view4.
     */
    private ItemJobGrideBinding(ConstraintLayout root, ConstraintLayout container, RecyclerView recyclerView, TextView firstText, ImageView image, TextView secondText, TextView thirdText, TextView fourthText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.firstText      = firstText;
        this.image          = image;
        this.secondText     = secondText;
        this.thirdText      = thirdText;
        this.fourthText     = fourthText;
    }

    /**
     * i records the id being searched for at each step. For example, if job_item_icon is absent, i
     * was set to R.id.job_item_icon just before that lookup, every enclosing if is skipped, and
     * the throw reports that name rather than an earlier one.
     */
    public static ItemJobGrideBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.item_job_gride, viewGroup, false);
        int i = R.id.item_job_gride_constraint_layout;
        // Only descendants of rootView are searched. The inflated tree is not attached to
        // viewGroup, so views elsewhere in the parent are never matched.
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.item_job_gride_constraint_layout);
        if (constraintLayout != null) {
            i = R.id.item_job_gride_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.item_job_gride_recycler_view);
            if (recyclerView != null) {
                i = R.id.item_job_gride_text_view;
                TextView textView = ViewBindings.findChildViewById(rootView, R.id.item_job_gride_text_view);
                if (textView != null) {
                    i = R.id.job_item_icon;
                    ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.job_item_icon);
                    if (imageView != null) {
                        i = R.id.item_job_gride_text_view2;
                        TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.item_job_gride_text_view2);
                        if (textView2 != null) {
                            i = R.id.item_job_gride_text_view3;
                            TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.item_job_gride_text_view3);
                            if (textView3 != null) {
                                i = R.id.item_job_gride_text_view4;
                                TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.item_job_gride_text_view4);
                                if (textView4 != null) {
                                    // The cast assumes the layout's top element is a
                                    // ConstraintLayout; otherwise ClassCastException is thrown
                                    // instead of a missing-view error.
                                    return new ItemJobGrideBinding((ConstraintLayout) rootView, constraintLayout, recyclerView, textView, imageView, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}

/*
 * Inflates item_job_area_address detached from its parent and looks up seven required child views
 * in a fixed order, stopping at the first that is absent. When all are found, the root is cast to
 * ConstraintLayout and it is kept in a public field along with four of the found views. The
 * divider and dropdown icon must exist but get no fields. getRoot then returns the root for the
 * caller to add to a parent.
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

public final class ItemJobAreaAddressBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Argument order matters here. inflate passes item_job_area_address_text_view3 in the
     * fourthText slot and text_view4 in the thirdText slot, so the public thirdText field refers
     * to text_view4. Reordering the call's arguments would rebind the fields without a compile
     * error, since the slots share the TextView type.
     */
    private ItemJobAreaAddressBinding(
            ConstraintLayout root,
            ConstraintLayout container,
            TextView firstText,
            View divider,
            ImageView icon,
            TextView secondText,
            TextView fourthText,
            TextView thirdText) {
        this.root = root;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * i always names the lookup in progress, because each step sets it just before calling
     * findChildViewById. For example, when tv_area_title is absent, control drops out of every
     * nested if to the throw with i equal to R.id.tv_area_title.
     */
    public static ItemJobAreaAddressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.item_job_area_address, viewGroup, false);
        int i = R.id.cl_input_layout;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.cl_input_layout);
        if (constraintLayout != null) {
            i = R.id.tv_area_title;
            TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_area_title);
            if (textView != null) {
                i = R.id.view_divider;
                View divider = ViewBindings.findChildViewById(rootView, R.id.view_divider);
                if (divider != null) {
                    i = R.id.iv_dropdown_icon;
                    ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.iv_dropdown_icon);
                    if (imageView != null) {
                        i = R.id.tv_area_sub_title;
                        TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.tv_area_sub_title);
                        if (textView2 != null) {
                            i = R.id.item_job_area_address_text_view3;
                            TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.item_job_area_address_text_view3);
                            if (textView3 != null) {
                                i = R.id.item_job_area_address_text_view4;
                                TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.item_job_area_address_text_view4);
                                if (textView4 != null) {
                                    // The rootView cast throws ClassCastException rather than the
                                    // NullPointerException below if the layout's top element is
                                    // not a ConstraintLayout.
                                    return new ItemJobAreaAddressBinding((ConstraintLayout) rootView, constraintLayout, textView, divider, imageView, textView2, textView3, textView4);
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

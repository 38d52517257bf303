/*
 * Binds the activity_company_ixre_van layout. inflate inflates it, takes the root as a
 * ConstraintLayout, then finds a TextView, a ViewPager and an ImageView by id in turn. It returns
 * a binding only when all three exist; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanvavio.zenvovan.R;

public final class ActivityCompanyIxreVanBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final TextView titleView;
    public final ViewPager viewPager;
    public final ImageView imageView;

    @Override
    public final View getRoot() {
        return this.root;
    }

    private ActivityCompanyIxreVanBinding(ConstraintLayout root, ConstraintLayout contentLayout, TextView titleView, ViewPager viewPager, ImageView imageView) {
        super();
        this.root = root;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
        this.imageView = imageView;
    }

    public static ActivityCompanyIxreVanBinding inflate(LayoutInflater inflater) {
        int id = R.layout.activity_company_ixre_van;
        View rootView = inflater.inflate(id, null, false);
        // The root is cast before any lookup, so a non-ConstraintLayout root fails at once. The
        // same object becomes both root and contentLayout at the return.
        ConstraintLayout root = (ConstraintLayout) rootView;
        id = R.id.title_view;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                id = R.id.image_view_4df;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    return new ActivityCompanyIxreVanBinding(root, root, titleView, viewPager, imageView);
                }
            }
        }

        // id still holds the last id tried, which is the missing one, because each lookup
        // overwrites it before searching.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}

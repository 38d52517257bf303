package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * Binding for the company photo editor screen, including a nested binding for the shared
 * empty-page view.
 */
public final class ActivityEditCompanyPhotosV2Binding implements ViewBinding {
    public final ImageView addIcon;
    public final ImageView leadingIcon;
    public final TextView countText;
    public final ViewEmptyPagePublicBinding emptyPage;
    public final ConstraintLayout footerContainer;
    public final ConstraintLayout headerContainer;
    public final TextView hintText;
    public final RecyclerView photoList;
    public final ConstraintLayout photoContainer;
    public final ProgressBar progressBar;
    public final ImageView deleteIcon;
    public final ImageView moveUpIcon;
    public final ImageView moveDownIcon;
    public final ConstraintLayout root;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * Every required view is a parameter so an instance only exists once all were found;
     * headerSubContainer, titleText and subtitleText are verified but not kept.
     */
    private ActivityEditCompanyPhotosV2Binding(ConstraintLayout root, ConstraintLayout headerContainer, ConstraintLayout headerSubContainer, ConstraintLayout photoContainer, ConstraintLayout footerContainer, ViewEmptyPagePublicBinding emptyPage, ImageView leadingIcon, ImageView deleteIcon, ImageView moveUpIcon, ImageView moveDownIcon, ImageView addIcon, ProgressBar progressBar, RecyclerView photoList, TextView titleText, TextView subtitleText, TextView hintText, TextView countText) {
        this.root = root;
        this.headerContainer = headerContainer;
        this.photoContainer = photoContainer;
        this.footerContainer = footerContainer;
        this.emptyPage = emptyPage;
        this.leadingIcon = leadingIcon;
        this.deleteIcon = deleteIcon;
        this.moveUpIcon = moveUpIcon;
        this.moveDownIcon = moveDownIcon;
        this.addIcon = addIcon;
        this.progressBar = progressBar;
        this.photoList = photoList;
        this.hintText = hintText;
        this.countText = countText;
    }

    /**
     * The layout is inflated detached with no parent, so the caller attaches the returned root
     * itself.
     */
    public static ActivityEditCompanyPhotosV2Binding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_edit_company_photos_v2, null, false);
        // Tracks the ID of the current lookup, so if it returns null the final exception can name
        // that view.
        int i = 2131231159;
        final ConstraintLayout headerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231159);
        if (headerContainer != null) {
            i = 2131231160;
            final ConstraintLayout headerSubContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231160);
            if (headerSubContainer != null) {
                i = 2131231162;
                final ConstraintLayout photoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231162);
                if (photoContainer != null) {
                    i = 2131231163;
                    final ConstraintLayout footerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231163);
                    if (footerContainer != null) {
                        i = 2131231806;
                        // The empty page is found as a plain View and then wrapped by its own
                        // binding, which checks the views inside that included layout.
                        View emptyPage = ViewBindings.findChildViewById(rootView, 2131231806);
                        if (emptyPage != null) {
                            // The binding is built before the remaining lookups, so a missing view
                            // inside the included layout is reported by
                            // ViewEmptyPagePublicBinding.bind before any later view in this layout
                            // is checked.
                            final ViewEmptyPagePublicBinding bindEmptyPage = ViewEmptyPagePublicBinding.bind(emptyPage);
                            i = 2131231956;
                            final ImageView leadingIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131231956);
                            if (leadingIcon != null) {
                                i = 2131231998;
                                final ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131231998);
                                if (deleteIcon != null) {
                                    i = 2131231999;
                                    final ImageView moveUpIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131231999);
                                    if (moveUpIcon != null) {
                                        i = 2131232000;
                                        final ImageView moveDownIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131232000);
                                        if (moveDownIcon != null) {
                                            i = 2131232001;
                                            final ImageView addIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131232001);
                                            if (addIcon != null) {
                                                i = 2131232462;
                                                final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131232462);
                                                if (progressBar != null) {
                                                    i = 2131232578;
                                                    final RecyclerView photoList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131232578);
                                                    if (photoList != null) {
                                                        i = 2131232876;
                                                        final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131232876);
                                                        if (titleText != null) {
                                                            i = 2131232996;
                                                            final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131232996);
                                                            if (subtitleText != null) {
                                                                i = 2131232997;
                                                                final TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, 2131232997);
                                                                if (hintText != null) {
                                                                    i = 2131232998;
                                                                    final TextView countText = (TextView) ViewBindings.findChildViewById(rootView, 2131232998);
                                                                    if (countText != null) {
                                                                        // The root is cast, not looked up; it must be a
                                                                        // ConstraintLayout or this cast throws
                                                                        // ClassCastException.
                                                                        return new ActivityEditCompanyPhotosV2Binding((ConstraintLayout) rootView, headerContainer, headerSubContainer, photoContainer, footerContainer, bindEmptyPage, leadingIcon, deleteIcon, moveUpIcon, moveDownIcon, addIcon, progressBar, photoList, titleText, subtitleText, hintText, countText);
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the ID in i identifies
        // the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

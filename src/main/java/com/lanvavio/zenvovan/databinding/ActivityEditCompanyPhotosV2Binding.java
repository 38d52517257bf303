/*
 * Inflates the company-photos editing layout and checks, one id at a time, that each required
 * child view is present. The results are wrapped in a binding whose fields reach those views
 * directly. inflate nests each check inside the previous one and keeps the current id in a local,
 * so the final exception can name the missing view. The private constructor is called only when
 * all sixteen lookups succeed. The empty-page view is not kept as a raw View; it is wrapped
 * through ViewEmptyPagePublicBinding.bind before the remaining lookups continue.
 */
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
 * Every field is final and fixed at construction. Apart from root, each field refers to a child of
 * the layout that was found by id in inflate.
 */
public final class ActivityEditCompanyPhotosV2Binding implements ViewBinding {
    public final ImageView addIcon;
    public final ImageView leadingIcon;
    public final TextView countText;
    /**
     * Holds the nested binding built from the empty-page view, not the view itself, so that view's
     * own children are reached through this object.
     */
    public final ViewEmptyPagePublicBinding emptyPage;
    public final ConstraintLayout footerContainer;
    public final ConstraintLayout headerContainer;
    public final TextView hintText;
    /**
     * Holds the view found under the guideline_742 id. No adapter or layout manager is set on it
     * in this class.
     */
    public final RecyclerView photoList;
    public final ConstraintLayout photoContainer;
    public final ProgressBar progressBar;
    public final ImageView deleteIcon;
    public final ImageView moveUpIcon;
    public final ImageView moveDownIcon;
    /**
     * The inflated top view, cast to ConstraintLayout only at the final return in inflate.
     */
    public final ConstraintLayout root;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the view created by inflate, which is not attached to any parent.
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
     * Sixteen lookups run in order, and a null result breaks out of the whole chain. The throw at
     * the end then reports the id held in i. A view of the wrong class makes its cast throw
     * ClassCastException instead.
     */
    public static ActivityEditCompanyPhotosV2Binding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's top view without attaching it
        // anywhere. Placing the view is left to the caller.
        View rootView = inflater.inflate(R.layout.activity_edit_company_photos_v2, null, false);
        // i is reassigned before every lookup, so it always holds the id of the view whose absence
        // ended the chain.
        int i = R.id.header_container;
        final ConstraintLayout headerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.header_container);
        if (headerContainer != null) {
            i = R.id.header_sub_container;
            final ConstraintLayout headerSubContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.header_sub_container);
            if (headerSubContainer != null) {
                i = R.id.photo_container;
                final ConstraintLayout photoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.photo_container);
                if (photoContainer != null) {
                    i = R.id.footer_container;
                    final ConstraintLayout footerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.footer_container);
                    if (footerContainer != null) {
                        i = R.id.activity_edit_company_photos_v2_empty_page;
                        // The empty page is first looked up as a plain View and wrapped only
                        // afterwards. The null check comes first, so bind is never called with a
                        // missing view.
                        View emptyPage = ViewBindings.findChildViewById(rootView, R.id.activity_edit_company_photos_v2_empty_page);
                        if (emptyPage != null) {
                            // The nested binding is created here, while later lookups are still
                            // unchecked. If one of those later lookups fails, this binding is
                            // discarded together with everything else.
                            final ViewEmptyPagePublicBinding bindEmptyPage = ViewEmptyPagePublicBinding.bind(emptyPage);
                            i = R.id.leading_icon;
                            final ImageView leadingIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.leading_icon);
                            if (leadingIcon != null) {
                                i = R.id.activity_edit_company_photos_v2_delete_icon;
                                final ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.activity_edit_company_photos_v2_delete_icon);
                                if (deleteIcon != null) {
                                    i = R.id.move_up_icon;
                                    final ImageView moveUpIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.move_up_icon);
                                    if (moveUpIcon != null) {
                                        i = R.id.move_down_icon;
                                        final ImageView moveDownIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.move_down_icon);
                                        if (moveDownIcon != null) {
                                            i = R.id.add_icon;
                                            final ImageView addIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.add_icon);
                                            if (addIcon != null) {
                                                i = R.id.activity_edit_company_photos_v2_progress_bar;
                                                final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.activity_edit_company_photos_v2_progress_bar);
                                                if (progressBar != null) {
                                                    i = R.id.guideline_742;
                                                    final RecyclerView photoList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.guideline_742);
                                                    if (photoList != null) {
                                                        i = R.id.activity_edit_company_photos_v2_title_text;
                                                        final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.activity_edit_company_photos_v2_title_text);
                                                        if (titleText != null) {
                                                            i = R.id.activity_edit_company_photos_v2_subtitle_text;
                                                            final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.activity_edit_company_photos_v2_subtitle_text);
                                                            if (subtitleText != null) {
                                                                i = R.id.activity_edit_company_photos_v2_hint_text;
                                                                final TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, R.id.activity_edit_company_photos_v2_hint_text);
                                                                if (hintText != null) {
                                                                    i = R.id.activity_edit_company_photos_v2_count_text;
                                                                    final TextView countText = (TextView) ViewBindings.findChildViewById(rootView, R.id.activity_edit_company_photos_v2_count_text);
                                                                    if (countText != null) {
                                                                        // The root is cast to ConstraintLayout only here,
                                                                        // after every child was found. A root of another
                                                                        // type therefore surfaces as ClassCastException at
                                                                        // the very end of the chain.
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
        // The message comes from the last value of i. Example: if every view up to the hint text
        // exists but the count text does not, the message names the count-text id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

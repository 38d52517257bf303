package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * Binding for the feedback form, keeping the inputs, labels, dividers, attach icon and submit
 * button that callers read or change.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    public final View bottomDivider;
    public final ImageView attachIcon;
    public final Button submitButton;
    public final EditText contentInput;
    public final TextView contentLabel;
    public final View contentDivider;
    public final EditText contactInput;
    public final TextView contactLabel;
    public final View contactDivider;
    public final EditText emailInput;
    public final TextView emailLabel;
    public final TextView hintText;
    public final ConstraintLayout root;

    /**
     * Takes all 21 required child views plus the root; the header, counter, hints, layouts, scroll
     * view, attach label and footer divider are verified then dropped.
     */
    private ActivityFeedbackBinding(ConstraintLayout root, Button submitButton, ConstraintLayout headerLayout, EditText contentInput, TextView contentLabel, TextView contentCounter, View contentDivider, EditText contactInput, TextView contactLabel, View contactDivider, TextView contactHint, ImageView attachIcon, TextView attachLabel, ConstraintLayout formLayout, NestedScrollView scrollView, EditText emailInput, TextView emailLabel, TextView hintText, TextView emailHint, View bottomDivider, TextView bottomHint, View footerDivider) {
        this.root = root;
        this.submitButton = submitButton;
        this.contentInput = contentInput;
        this.contentLabel = contentLabel;
        this.contentDivider = contentDivider;
        this.contactInput = contactInput;
        this.contactLabel = contactLabel;
        this.contactDivider = contactDivider;
        this.attachIcon = attachIcon;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.hintText = hintText;
        this.bottomDivider = bottomDivider;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * Inflated with no parent and not attached, so the caller attaches the returned root.
     */
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_feedback, null, false);
        // i is updated before each lookup so a null result can be reported by its resource name.
        int i = 2131231030;
        final Button submitButton = (Button) ViewBindings.findChildViewById(rootView, 2131231030);
        if (submitButton != null) {
            i = 2131231171;
            final ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231171);
            if (headerLayout != null) {
                i = 2131231668;
                // Lookups run in a fixed order and stop at the first null, so only the first
                // missing view is ever reported even if several are absent.
                final EditText contentInput = (EditText) ViewBindings.findChildViewById(rootView, 2131231668);
                if (contentInput != null) {
                    i = 2131231669;
                    final TextView contentLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131231669);
                    if (contentLabel != null) {
                        i = 2131231670;
                        final TextView contentCounter = (TextView) ViewBindings.findChildViewById(rootView, 2131231670);
                        if (contentCounter != null) {
                            i = 2131231671;
                            final View contentDivider = ViewBindings.findChildViewById(rootView, 2131231671);
                            if (contentDivider != null) {
                                i = 2131231672;
                                final EditText contactInput = (EditText) ViewBindings.findChildViewById(rootView, 2131231672);
                                if (contactInput != null) {
                                    i = 2131231673;
                                    final TextView contactLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131231673);
                                    if (contactLabel != null) {
                                        i = 2131231674;
                                        final View contactDivider = ViewBindings.findChildViewById(rootView, 2131231674);
                                        if (contactDivider != null) {
                                            i = 2131231675;
                                            final TextView contactHint = (TextView) ViewBindings.findChildViewById(rootView, 2131231675);
                                            if (contactHint != null) {
                                                i = 2131231676;
                                                final ImageView attachIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131231676);
                                                if (attachIcon != null) {
                                                    i = 2131231677;
                                                    final TextView attachLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131231677);
                                                    if (attachLabel != null) {
                                                        i = 2131231678;
                                                        final ConstraintLayout formLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231678);
                                                        if (formLayout != null) {
                                                            i = 2131231679;
                                                            // The cast requires the view with this ID to be a
                                                            // NestedScrollView; another widget type would throw
                                                            // ClassCastException.
                                                            final NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, 2131231679);
                                                            if (scrollView != null) {
                                                                i = 2131231680;
                                                                final EditText emailInput = (EditText) ViewBindings.findChildViewById(rootView, 2131231680);
                                                                if (emailInput != null) {
                                                                    i = 2131231681;
                                                                    final TextView emailLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131231681);
                                                                    if (emailLabel != null) {
                                                                        i = 2131231682;
                                                                        final TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, 2131231682);
                                                                        if (hintText != null) {
                                                                            i = 2131231683;
                                                                            final TextView emailHint = (TextView) ViewBindings.findChildViewById(rootView, 2131231683);
                                                                            if (emailHint != null) {
                                                                                i = 2131231684;
                                                                                final View bottomDivider = ViewBindings.findChildViewById(rootView, 2131231684);
                                                                                if (bottomDivider != null) {
                                                                                    i = 2131231685;
                                                                                    final TextView bottomHint = (TextView) ViewBindings.findChildViewById(rootView, 2131231685);
                                                                                    if (bottomHint != null) {
                                                                                        i = 2131233462;
                                                                                        final View footerDivider = ViewBindings.findChildViewById(rootView, 2131233462);
                                                                                        if (footerDivider != null) {
                                                                                            // The root is cast, not looked up; the layout's top
                                                                                            // view must be a ConstraintLayout.
                                                                                            return new ActivityFeedbackBinding((ConstraintLayout) rootView, submitButton, headerLayout, contentInput, contentLabel, contentCounter, contentDivider, contactInput, contactLabel, contactDivider, contactHint, attachIcon, attachLabel, formLayout, scrollView, emailInput, emailLabel, hintText, emailHint, bottomDivider, bottomHint, footerDivider);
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID in i into a
        // readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

/*
 * Inflates the feedback form layout and resolves twenty-one child views by id in a fixed order. It
 * stops at the first missing view and throws a NullPointerException naming it. The private
 * constructor is called only from inflate, after every lookup has succeeded. Thirteen of the
 * twenty-two constructor arguments become public fields: the root, the submit button, the three
 * inputs with their labels, the content and contact dividers, the attach icon, the hint text and
 * the bottom divider. The header and form layouts, scroll view, counter, hints, attach label and
 * footer divider are checked, then dropped.
 */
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
 * Every field is final and set once in the constructor. The three EditTexts are the only editable
 * views the binding exposes.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    /**
     * Holds the plain View found under bottom_divider; any view class with that id passes the
     * check.
     */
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
     * Takes all twenty-two views so that constructing an instance implies every lookup succeeded.
     * headerLayout, contentCounter, contactHint, attachLabel, formLayout, scrollView, emailHint,
     * bottomHint and footerDivider are accepted but never assigned.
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
        // Returns the detached top view created by inflate.
        return this.root;
    }

    /**
     * The twenty-one lookups run in nested order, and a null result at any step skips everything
     * after it. The root itself is not looked up; it is cast from the inflated view only at the
     * final return. A root of another type therefore fails there with ClassCastException, after
     * all the children were found.
     */
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's top view without attaching it
        // anywhere.
        View rootView = inflater.inflate(R.layout.activity_feedback, null, false);
        // i is set to each id just before its lookup. Example: if everything through the contact
        // divider is found but contact_hint is not, i equals R.id.contact_hint when the chain
        // unwinds, and the message reports that name.
        int i = R.id.activity_feedback_submit_button;
        final Button submitButton = (Button) ViewBindings.findChildViewById(rootView, R.id.activity_feedback_submit_button);
        if (submitButton != null) {
            i = R.id.activity_feedback_header_layout;
            final ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.activity_feedback_header_layout);
            if (headerLayout != null) {
                i = R.id.content_input;
                final EditText contentInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.content_input);
                if (contentInput != null) {
                    i = R.id.content_label;
                    final TextView contentLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.content_label);
                    if (contentLabel != null) {
                        i = R.id.content_counter;
                        final TextView contentCounter = (TextView) ViewBindings.findChildViewById(rootView, R.id.content_counter);
                        if (contentCounter != null) {
                            i = R.id.content_divider;
                            // The dividers are fetched as plain View with no cast, so only their
                            // presence is checked, not their class.
                            final View contentDivider = ViewBindings.findChildViewById(rootView, R.id.content_divider);
                            if (contentDivider != null) {
                                i = R.id.contact_input;
                                final EditText contactInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.contact_input);
                                if (contactInput != null) {
                                    i = R.id.contact_label;
                                    final TextView contactLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.contact_label);
                                    if (contactLabel != null) {
                                        i = R.id.contact_divider;
                                        final View contactDivider = ViewBindings.findChildViewById(rootView, R.id.contact_divider);
                                        if (contactDivider != null) {
                                            i = R.id.contact_hint;
                                            // The contact hint is required here even though the
                                            // constructor does not keep it.
                                            final TextView contactHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.contact_hint);
                                            if (contactHint != null) {
                                                i = R.id.activity_feedback_attach_icon;
                                                final ImageView attachIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.activity_feedback_attach_icon);
                                                if (attachIcon != null) {
                                                    i = R.id.attach_label;
                                                    final TextView attachLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.attach_label);
                                                    if (attachLabel != null) {
                                                        i = R.id.activity_feedback_form_layout;
                                                        final ConstraintLayout formLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.activity_feedback_form_layout);
                                                        if (formLayout != null) {
                                                            i = R.id.activity_feedback_scroll_view;
                                                            // A view found under this id that is not a
                                                            // NestedScrollView makes the cast throw
                                                            // ClassCastException rather than the missing-view
                                                            // exception.
                                                            final NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.activity_feedback_scroll_view);
                                                            if (scrollView != null) {
                                                                i = R.id.email_input;
                                                                final EditText emailInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.email_input);
                                                                if (emailInput != null) {
                                                                    i = R.id.email_label;
                                                                    final TextView emailLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.email_label);
                                                                    if (emailLabel != null) {
                                                                        i = R.id.activity_feedback_hint_text;
                                                                        final TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, R.id.activity_feedback_hint_text);
                                                                        if (hintText != null) {
                                                                            i = R.id.email_hint;
                                                                            final TextView emailHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.email_hint);
                                                                            if (emailHint != null) {
                                                                                i = R.id.bottom_divider;
                                                                                final View bottomDivider = ViewBindings.findChildViewById(rootView, R.id.bottom_divider);
                                                                                if (bottomDivider != null) {
                                                                                    i = R.id.bottom_hint;
                                                                                    final TextView bottomHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.bottom_hint);
                                                                                    if (bottomHint != null) {
                                                                                        i = R.id.divider_ab6;
                                                                                        // The view under divider_ab6 is the last required
                                                                                        // child. If it is missing, every earlier view has
                                                                                        // already been found and the message names this id.
                                                                                        final View footerDivider = ViewBindings.findChildViewById(rootView, R.id.divider_ab6);
                                                                                        if (footerDivider != null) {
                                                                                            // This is the only return path, reached after all
                                                                                            // twenty-one lookups are non-null. It is also where
                                                                                            // the root is cast to ConstraintLayout.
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
        // getResourceName turns the id left in i into a name of the form package:id/entry, and
        // concat appends it to the fixed message text.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

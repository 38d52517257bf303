/*
 * Inflates the detail_card layout detached from its parent and resolves fifteen required child
 * views in a fixed nested order. These are three ConstraintLayouts, a plain View, three text
 * views, three edit texts, another text view, an image view and three more text views. Each lookup
 * runs only after the previous one succeeded, and the first missing id is reported in a
 * NullPointerException. On success the root and ten of the found views, including the three edit
 * texts and two inner containers, are stored in public fields.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemJobRequirePeopleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final ConstraintLayout secondContainer;
    public final View divider;
    public final TextView label;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Seventeen arguments are matched by position. inflate passes the root twice (as root and
     * rootLayout), item_job_require_people_constraint_layout as topContainer, constraint_layout3
     * as container and constraint_layout4 as secondContainer. Only the assignments below reach
     * fields, and most slots share the TextView or EditText type, so reordering the call would
     * bind the wrong views without a compile error.
     */
    private ItemJobRequirePeopleBinding(
            ConstraintLayout root,
            ConstraintLayout topContainer,
            ConstraintLayout rootLayout,
            ConstraintLayout container,
            ConstraintLayout secondContainer,
            View divider,
            TextView title,
            TextView label,
            TextView subtitle,
            EditText firstInput,
            EditText secondInput,
            EditText thirdInput,
            TextView firstText,
            ImageView icon,
            TextView extraText,
            TextView secondText,
            TextView thirdText) {
        // Text mapping: label is item_job_require_people_text_view2, firstText is text_view4,
        // secondText is text_view6 and thirdText is text_view7. firstInput to thirdInput are
        // edit_text, edit_text2 and edit_text3.
        this.root = root;
        this.container = container;
        this.secondContainer = secondContainer;
        this.divider = divider;
        this.label = label;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * i follows the lookup in progress. It is set to each id just before that id is searched, so
     * the throw names the first view found missing. For example, if edit_text2 is absent, the
     * first eight lookups succeeded, the last six are never made, and the message names
     * item_job_require_people_edit_text2.
     */
    public static ItemJobRequirePeopleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.detail_card, viewGroup, false);
        int i = R.id.item_job_require_people_constraint_layout;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.item_job_require_people_constraint_layout);
        if (constraintLayout != null) {
            // The root is cast right after the first lookup succeeds. A non-ConstraintLayout root
            // therefore fails with ClassCastException only when that first child is present; if
            // the child is absent, the NullPointerException comes first.
            ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;
            i = R.id.item_job_require_people_constraint_layout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, R.id.item_job_require_people_constraint_layout3);
            if (constraintLayout3 != null) {
                i = R.id.item_job_require_people_constraint_layout4;
                ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, R.id.item_job_require_people_constraint_layout4);
                if (constraintLayout4 != null) {
                    i = R.id.subtitle_926;
                    // The view with id subtitle_926 is held as a plain View and stored in the
                    // divider field, so any widget class under that id is accepted.
                    View divider = ViewBindings.findChildViewById(rootView, R.id.subtitle_926);
                    if (divider != null) {
                        i = R.id.title_927;
                        // title_927 must be a TextView. findChildViewById returns its result with
                        // the caller's type, so another class here throws ClassCastException at
                        // the assignment.
                        TextView textView = ViewBindings.findChildViewById(rootView, R.id.title_927);
                        if (textView != null) {
                            i = R.id.item_job_require_people_text_view2;
                            TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.item_job_require_people_text_view2);
                            if (textView2 != null) {
                                i = R.id.item_job_require_people_text_view3;
                                TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.item_job_require_people_text_view3);
                                if (textView3 != null) {
                                    i = R.id.item_job_require_people_edit_text;
                                    // The three edit texts are searched in order, and the binding
                                    // exposes them as firstInput, secondInput and thirdInput.
                                    EditText editText = ViewBindings.findChildViewById(rootView, R.id.item_job_require_people_edit_text);
                                    if (editText != null) {
                                        i = R.id.item_job_require_people_edit_text2;
                                        EditText editText2 = ViewBindings.findChildViewById(rootView, R.id.item_job_require_people_edit_text2);
                                        if (editText2 != null) {
                                            i = R.id.item_job_require_people_edit_text3;
                                            EditText editText3 = ViewBindings.findChildViewById(rootView, R.id.item_job_require_people_edit_text3);
                                            if (editText3 != null) {
                                                i = R.id.item_job_require_people_text_view4;
                                                TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.item_job_require_people_text_view4);
                                                if (textView4 != null) {
                                                    i = R.id.item_job_require_people_image_view;
                                                    // A missing item_job_require_people_image_view ends
                                                    // inflate here, before text_view5 to text_view7 are
                                                    // searched.
                                                    ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.item_job_require_people_image_view);
                                                    if (imageView != null) {
                                                        i = R.id.item_job_require_people_text_view5;
                                                        TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.item_job_require_people_text_view5);
                                                        if (textView5 != null) {
                                                            i = R.id.item_job_require_people_text_view6;
                                                            TextView textView6 = ViewBindings.findChildViewById(rootView, R.id.item_job_require_people_text_view6);
                                                            if (textView6 != null) {
                                                                i = R.id.item_job_require_people_text_view7;
                                                                TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.item_job_require_people_text_view7);
                                                                if (textView7 != null) {
                                                                    // constraintLayout2 is passed twice, so root and the
                                                                    // rootLayout argument are the same object as
                                                                    // rootView.
                                                                    return new ItemJobRequirePeopleBinding(constraintLayout2, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, divider, textView, textView2, textView3, editText, editText2, editText3, textView4, imageView, textView5, textView6, textView7);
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
        // getResourceName turns the id held in i into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}

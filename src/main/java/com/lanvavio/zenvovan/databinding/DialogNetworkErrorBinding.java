package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Keeps eight of the fifteen texts; the content layout and the other seven texts are only checked
 * to exist.
 */
public final class DialogNetworkErrorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView firstText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView sixthText;
    public final TextView eighthText;
    public final TextView tenthText;
    public final TextView twelfthText;
    public final TextView thirteenthText;

    /**
     * Takes all sixteen views so a binding exists only when every one was found, though seven
     * texts are then dropped.
     */
    private DialogNetworkErrorBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, TextView firstText,
            TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText,
            TextView seventhText, TextView eighthText, TextView ninthText, TextView tenthText, TextView eleventhText,
            TextView twelfthText, TextView thirteenthText, TextView fourteenthText, TextView fifteenthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.sixthText = sixthText;
        this.eighthText = eighthText;
        this.tenthText = tenthText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
    }

    public static DialogNetworkErrorBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach the root.
        View view = inflater.inflate(2131427453, null, false);
        // id of the child being looked up, reported if it is missing
        int id = 2131231241;
        // The content layout is checked first; if it is missing, none of the texts are looked up.
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131231241);
        if (contentLayout != null) {
            id = 2131233166;
            // The texts use fifteen consecutive ids, one per text in order, first through
            // fifteenth.
            TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131233166);
            if (firstText != null) {
                id = 2131233167;
                TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131233167);
                if (secondText != null) {
                    id = 2131233168;
                    TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131233168);
                    if (thirdText != null) {
                        id = 2131233169;
                        TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131233169);
                        if (fourthText != null) {
                            id = 2131233170;
                            TextView fifthText = (TextView) ViewBindings.findChildViewById(view, 2131233170);
                            if (fifthText != null) {
                                id = 2131233171;
                                TextView sixthText = (TextView) ViewBindings.findChildViewById(view, 2131233171);
                                if (sixthText != null) {
                                    id = 2131233172;
                                    TextView seventhText = (TextView) ViewBindings.findChildViewById(view, 2131233172);
                                    if (seventhText != null) {
                                        id = 2131233173;
                                        TextView eighthText = (TextView) ViewBindings.findChildViewById(view,
                                                2131233173);
                                        if (eighthText != null) {
                                            id = 2131233174;
                                            TextView ninthText = (TextView) ViewBindings.findChildViewById(view,
                                                    2131233174);
                                            if (ninthText != null) {
                                                id = 2131233175;
                                                TextView tenthText = (TextView) ViewBindings.findChildViewById(view,
                                                        2131233175);
                                                if (tenthText != null) {
                                                    id = 2131233176;
                                                    TextView eleventhText = (TextView) ViewBindings
                                                            .findChildViewById(view, 2131233176);
                                                    if (eleventhText != null) {
                                                        id = 2131233177;
                                                        TextView twelfthText = (TextView) ViewBindings
                                                                .findChildViewById(view, 2131233177);
                                                        if (twelfthText != null) {
                                                            id = 2131233178;
                                                            TextView thirteenthText = (TextView) ViewBindings
                                                                    .findChildViewById(view, 2131233178);
                                                            if (thirteenthText != null) {
                                                                id = 2131233179;
                                                                TextView fourteenthText = (TextView) ViewBindings
                                                                        .findChildViewById(view, 2131233179);
                                                                if (fourteenthText != null) {
                                                                    id = 2131233180;
                                                                    TextView fifteenthText = (TextView) ViewBindings
                                                                            .findChildViewById(view, 2131233180);
                                                                    if (fifteenthText != null) {
                                                                        // Built only when all sixteen lookups succeeded; the
                                                                        // root must be a ConstraintLayout or this cast
                                                                        // throws.
                                                                        return new DialogNetworkErrorBinding(
                                                                                (ConstraintLayout) view,
                                                                                contentLayout, firstText, secondText,
                                                                                thirdText, fourthText, fifthText,
                                                                                sixthText, seventhText, eighthText,
                                                                                ninthText, tenthText, eleventhText,
                                                                                twelfthText, thirteenthText,
                                                                                fourteenthText, fifteenthText);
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
        // Reached on the first null lookup, with id naming that child.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

}

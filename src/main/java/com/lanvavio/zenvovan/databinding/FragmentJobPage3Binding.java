package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for one inflated layout with a fixed set of required children. Any missing child makes
 * inflate throw instead of returning a partial binding.
 */
public final class FragmentJobPage3Binding implements ViewBinding {
    /**
     * Inflate casts the inflated view to ConstraintLayout, so the layout's top-level element must
     * be one.
     */
    public final ConstraintLayout root;

    public final Button submitButton;
    public final ImageView iconImage;
    public final ConstraintLayout contentLayout;
    public final LinearLayout formLayout;
    public final TextView messageText;

    /**
     * Receives every looked-up view but keeps only a few as fields. The others are required to
     * exist in the layout but are not reachable through this binding.
     */
    private FragmentJobPage3Binding(ConstraintLayout root,
                                    Button submitButton,
                                    ConstraintLayout stepOneLayout,
                                    ConstraintLayout stepTwoLayout,
                                    ConstraintLayout stepThreeLayout,
                                    ConstraintLayout stepFourLayout,
                                    EditText inputText,
                                    ConstraintLayout footerLayout,
                                    ImageView leadImage,
                                    ImageView iconImage,
                                    ImageView secondIconImage,
                                    ImageView thirdIconImage,
                                    ConstraintLayout contentLayout,
                                    LinearLayout formLayout,
                                    ScrollView scrollView,
                                    TextView messageText,
                                    TextView hintText1,
                                    TextView hintText2,
                                    TextView hintText3,
                                    TextView hintText4,
                                    TextView hintText5,
                                    View dividerView1,
                                    View dividerView2) {
        // Only the fields are assigned. inflate has already null-checked each one, so none is ever
        // null.
        this.root = root;
        this.submitButton = submitButton;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.formLayout = formLayout;
        this.messageText = messageText;
    }

    /**
     * Inflates and binds the layout. parent must be non-null when attachToParent is true, since
     * addView is called on it.
     */
    public static FragmentJobPage3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root and can be cast.
        // parent is still given so its layout params are built.
        View root = inflater.inflate(2131427482, parent, false);
        // Attaching happens before the lookups, so a missing view still leaves the root added to
        // parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        // id of the view currently looked up, reported if it is missing
        int id = 2131231047;
        // Lookups are nested so the first null stops the chain. id is updated just before each
        // lookup, so the thrown message names the first missing view.
        Button submitButton = (Button) ViewBindings.findChildViewById(root, 2131231047);
        if (submitButton != null) {
            id = 2131231217;
            ConstraintLayout stepOneLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131231217);
            if (stepOneLayout != null) {
                id = 2131231218;
                ConstraintLayout stepTwoLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131231218);
                if (stepTwoLayout != null) {
                    id = 2131231219;
                    ConstraintLayout stepThreeLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131231219);
                    if (stepThreeLayout != null) {
                        id = 2131231269;
                        ConstraintLayout stepFourLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131231269);
                        if (stepFourLayout != null) {
                            id = 2131231649;
                            EditText inputText = (EditText) ViewBindings.findChildViewById(root, 2131231649);
                            if (inputText != null) {
                                id = 2131231810;
                                ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131231810);
                                if (footerLayout != null) {
                                    id = 2131231986;
                                    ImageView leadImage = (ImageView) ViewBindings.findChildViewById(root, 2131231986);
                                    if (leadImage != null) {
                                        id = 2131232065;
                                        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, 2131232065);
                                        if (iconImage != null) {
                                            id = 2131232066;
                                            ImageView secondIconImage = (ImageView) ViewBindings.findChildViewById(root, 2131232066);
                                            if (secondIconImage != null) {
                                                id = 2131232067;
                                                ImageView thirdIconImage = (ImageView) ViewBindings.findChildViewById(root, 2131232067);
                                                if (thirdIconImage != null) {
                                                    id = 2131232154;
                                                    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131232154);
                                                    if (contentLayout != null) {
                                                        id = 2131232186;
                                                        LinearLayout formLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131232186);
                                                        if (formLayout != null) {
                                                            id = 2131232727;
                                                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root, 2131232727);
                                                            if (scrollView != null) {
                                                                id = 2131233125;
                                                                TextView messageText = (TextView) ViewBindings.findChildViewById(root, 2131233125);
                                                                if (messageText != null) {
                                                                    id = 2131233126;
                                                                    TextView hintText1 = (TextView) ViewBindings.findChildViewById(root, 2131233126);
                                                                    if (hintText1 != null) {
                                                                        id = 2131233127;
                                                                        TextView hintText2 = (TextView) ViewBindings.findChildViewById(root, 2131233127);
                                                                        if (hintText2 != null) {
                                                                            id = 2131233128;
                                                                            TextView hintText3 = (TextView) ViewBindings.findChildViewById(root, 2131233128);
                                                                            if (hintText3 != null) {
                                                                                id = 2131233129;
                                                                                TextView hintText4 = (TextView) ViewBindings.findChildViewById(root, 2131233129);
                                                                                if (hintText4 != null) {
                                                                                    id = 2131233242;
                                                                                    TextView hintText5 = (TextView) ViewBindings.findChildViewById(root, 2131233242);
                                                                                    if (hintText5 != null) {
                                                                                        id = 2131233457;
                                                                                        View dividerView1 = ViewBindings.findChildViewById(root, 2131233457);
                                                                                        if (dividerView1 != null) {
                                                                                            id = 2131233474;
                                                                                            View dividerView2 = ViewBindings.findChildViewById(root, 2131233474);
                                                                                            if (dividerView2 != null) {
                                                                                                // A root that is not a ConstraintLayout fails here
                                                                                                // with ClassCastException, even though all children
                                                                                                // were found.
                                                                                                return new FragmentJobPage3Binding((ConstraintLayout) root,
                                                                                                        submitButton,
                                                                                                        stepOneLayout,
                                                                                                        stepTwoLayout,
                                                                                                        stepThreeLayout,
                                                                                                        stepFourLayout,
                                                                                                        inputText,
                                                                                                        footerLayout,
                                                                                                        leadImage,
                                                                                                        iconImage,
                                                                                                        secondIconImage,
                                                                                                        thirdIconImage,
                                                                                                        contentLayout,
                                                                                                        formLayout,
                                                                                                        scrollView,
                                                                                                        messageText,
                                                                                                        hintText1,
                                                                                                        hintText2,
                                                                                                        hintText3,
                                                                                                        hintText4,
                                                                                                        hintText5,
                                                                                                        dividerView1,
                                                                                                        dividerView2);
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
        }
        // Reached only when a lookup returned null. The numeric id is turned into its resource
        // name for the message; getResourceName throws if the id is unknown.
        String missingId = root.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException with the resource name, not by
        // returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

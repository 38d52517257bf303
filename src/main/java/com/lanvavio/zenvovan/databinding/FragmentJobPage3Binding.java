/*
 * Inflates a fragment layout through its R.layout constant and collects its child views into one
 * object whose fields are final. inflate optionally adds the root to the parent, then looks up
 * twenty-two child ids in a fixed nested order. It builds the binding through the private
 * constructor only when all of them are found, and otherwise throws with the name of the first id
 * that returned null. getRoot returns the inflated top-level view.
 */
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

import com.lanvavio.zenvovan.R;

/**
 * Instances come only from inflate, which passes the constructor nothing but non-null views. Every
 * public field is therefore set once and non-null, and the class holds references without changing
 * any view.
 */
public final class FragmentJobPage3Binding implements ViewBinding {
    /**
     * Outermost view of the layout. inflate casts it to ConstraintLayout only after every child
     * lookup has succeeded.
     */
    public final ConstraintLayout root;

    /**
     * First id looked up. If it is absent, no other lookup runs and the message names
     * R.id.submit_button.
     */
    public final Button submitButton;
    /**
     * Filled from R.id.panel_icon_image, not from an id named after this field. Lookups and
     * changes to the layout must use that id.
     */
    public final ImageView iconImage;
    /**
     * Found under R.id.content_layout_59a, which is looked up after the three icon images.
     */
    public final ConstraintLayout contentLayout;
    /**
     * A LinearLayout, unlike the other containers. The view under R.id.form_layout must be a
     * LinearLayout or a subclass for the cast to succeed.
     */
    public final LinearLayout formLayout;
    /**
     * Found under R.id.message_text, which is looked up after the scroll view and before the five
     * hint texts.
     */
    public final TextView messageText;

    /**
     * Only assigns references, with no checks of its own. It depends on inflate having verified
     * each argument is non-null.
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
        this.root = root;
        this.submitButton = submitButton;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.formLayout = formLayout;
        this.messageText = messageText;
    }

    public static FragmentJobPage3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root and not parent. The
        // lookups below and the final cast rely on that.
        View root = inflater.inflate(R.layout.fragment_job_page3, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. The root is added before the
            // lookups, so it stays attached if one of them then fails.
            parent.addView(root);
        }
        // id of the view currently looked up, reported if it is missing
        int id = R.id.submit_button;
        // Each lookup searches root's descendants for one id, and a null result skips all deeper
        // blocks. A view of the wrong class makes the cast throw ClassCastException at once,
        // without the missing-ID message.
        Button submitButton = (Button) ViewBindings.findChildViewById(root, R.id.submit_button);
        if (submitButton != null) {
            // Example: if submitButton is found but stepOneLayout is not, id holds
            // R.id.step_one_layout, control drops past every closing brace, and the thrown message
            // names that resource.
            id = R.id.step_one_layout;
            ConstraintLayout stepOneLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.step_one_layout);
            if (stepOneLayout != null) {
                id = R.id.step_two_layout;
                ConstraintLayout stepTwoLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.step_two_layout);
                if (stepTwoLayout != null) {
                    id = R.id.step_three_layout;
                    ConstraintLayout stepThreeLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.step_three_layout);
                    if (stepThreeLayout != null) {
                        id = R.id.step_four_layout;
                        ConstraintLayout stepFourLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.step_four_layout);
                        if (stepFourLayout != null) {
                            id = R.id.input_text;
                            // An EditText is required here, so a plain TextView under
                            // R.id.input_text would fail the cast.
                            EditText inputText = (EditText) ViewBindings.findChildViewById(root, R.id.input_text);
                            if (inputText != null) {
                                id = R.id.footer_layout_442;
                                ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.footer_layout_442);
                                if (footerLayout != null) {
                                    id = R.id.lead_image;
                                    ImageView leadImage = (ImageView) ViewBindings.findChildViewById(root, R.id.lead_image);
                                    if (leadImage != null) {
                                        id = R.id.panel_icon_image;
                                        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, R.id.panel_icon_image);
                                        if (iconImage != null) {
                                            id = R.id.second_icon_image;
                                            ImageView secondIconImage = (ImageView) ViewBindings.findChildViewById(root, R.id.second_icon_image);
                                            if (secondIconImage != null) {
                                                id = R.id.third_icon_image;
                                                ImageView thirdIconImage = (ImageView) ViewBindings.findChildViewById(root, R.id.third_icon_image);
                                                if (thirdIconImage != null) {
                                                    id = R.id.content_layout_59a;
                                                    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.content_layout_59a);
                                                    if (contentLayout != null) {
                                                        id = R.id.form_layout;
                                                        LinearLayout formLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.form_layout);
                                                        if (formLayout != null) {
                                                            id = R.id.scroll_view_7d7;
                                                            // The platform ScrollView, unlike the
                                                            // NestedScrollView used in the page-two binding. An
                                                            // AndroidX NestedScrollView here would not pass this
                                                            // cast, since it does not extend ScrollView.
                                                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root, R.id.scroll_view_7d7);
                                                            if (scrollView != null) {
                                                                id = R.id.message_text;
                                                                TextView messageText = (TextView) ViewBindings.findChildViewById(root, R.id.message_text);
                                                                if (messageText != null) {
                                                                    // The five hint texts are checked one after another.
                                                                    // If hintText3 is absent, hintText4 and hintText5
                                                                    // are never searched, and the message names
                                                                    // R.id.hint_text3.
                                                                    id = R.id.hint_text1;
                                                                    TextView hintText1 = (TextView) ViewBindings.findChildViewById(root, R.id.hint_text1);
                                                                    if (hintText1 != null) {
                                                                        id = R.id.hint_text2;
                                                                        TextView hintText2 = (TextView) ViewBindings.findChildViewById(root, R.id.hint_text2);
                                                                        if (hintText2 != null) {
                                                                            id = R.id.hint_text3;
                                                                            TextView hintText3 = (TextView) ViewBindings.findChildViewById(root, R.id.hint_text3);
                                                                            if (hintText3 != null) {
                                                                                id = R.id.hint_text4;
                                                                                TextView hintText4 = (TextView) ViewBindings.findChildViewById(root, R.id.hint_text4);
                                                                                if (hintText4 != null) {
                                                                                    id = R.id.hint_text5;
                                                                                    TextView hintText5 = (TextView) ViewBindings.findChildViewById(root, R.id.hint_text5);
                                                                                    if (hintText5 != null) {
                                                                                        id = R.id.divider_view1;
                                                                                        // Both divider views are kept as plain View, so any
                                                                                        // view class under these ids satisfies the checks.
                                                                                        View dividerView1 = ViewBindings.findChildViewById(root, R.id.divider_view1);
                                                                                        if (dividerView1 != null) {
                                                                                            id = R.id.divider_view2_ac2;
                                                                                            View dividerView2 = ViewBindings.findChildViewById(root, R.id.divider_view2_ac2);
                                                                                            if (dividerView2 != null) {
                                                                                                // Reached only when all twenty-two lookups returned
                                                                                                // non-null. Casting root here means a root of the
                                                                                                // wrong type is detected only after every child
                                                                                                // check has passed.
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
        // Reached only after a failed null check, because the success path returns.
        // getResourceName expands the id into its package:type/entry name, and throws
        // Resources.NotFoundException itself if the id is unknown.
        String missingId = root.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a partial binding, and
        // nothing undoes an earlier addView on parent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Implements ViewBinding.getRoot by returning the ConstraintLayout stored at construction,
     * typed as View to match the interface.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}

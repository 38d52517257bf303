/*
 * Inflates the fragment_login layout and binds several of its views to typed final fields: text
 * inputs, a login Button, a SwitchCompat, text views and a LinearLayout. inflate resolves each
 * required id in nested order and hands all found views to the private constructor, which keeps
 * only some of them. When a lookup fails, it throws a NullPointerException naming that id. getRoot
 * returns the inflated ConstraintLayout root for the caller to attach or return.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
    /**
     * The inflated top-level view, distinct from the rootLayout view with id root_layout that
     * inflate only checks for.
     */
    public final ConstraintLayout rootView;
    public final TextView accountLabel;
    /**
     * Both edit texts use the Material TextInputEditText type; the account field's wrapper at
     * account_linear_layout is checked but not stored, while the password field's wrapper is kept
     * as passwordLinearLayout.
     */
    public final TextInputEditText txtEditTextAccountLogin;
    public final Button btnLogin;
    /**
     * Typed TextView although btnLogin is a Button; the cast in inflate only requires the view at
     * btn_register_login2 to be a TextView, and Button extends TextView.
     */
    public final TextView btnRegisterLogin;
    public final TextView channelSelectChooseTV;
    public final LinearLayout channelLayout;
    public final TextView editMobileEntityHintTV;
    public final TextInputEditText txtEditTextPasswordLogin;
    public final TextInputLayout passwordLinearLayout;
    /**
     * A SwitchCompat from AppCompat; the text view at remember_me_text_view_login is looked up in
     * inflate but not kept as a field.
     */
    public final SwitchCompat rememberMeButtonLogin;
    /**
     * AppCompatTextView rather than plain TextView, so the layout must use that class or a
     * subclass at tv_forget_password2 for the cast to succeed.
     */
    public final AppCompatTextView tvForgetPassword;

    // Views without a field are only required to be present in the layout.
    private FragmentLoginBinding(ConstraintLayout rootView2, TextView accountLabel2, TextView accountHint, TextInputEditText txtEditTextAccountLogin2, TextInputLayout accountLinearLayout, Button btnLogin2, TextView btnRegisterLogin2, ConstraintLayout contentLayout, TextView channelSelectChooseTV2, LinearLayout channelLayout2, TextView connectTipsTV, ConstraintLayout connectTipsLayout, TextView editMobileEntityHintTV2, TextInputEditText txtEditTextPasswordLogin2, TextInputLayout passwordLinearLayout2, TextView rememberMeTextViewLogin, SwitchCompat rememberMeButtonLogin2, ConstraintLayout rootLayout, ScrollView sv, AppCompatTextView tvForgetPassword2, Toolbar includeLinearToolbarLogin, TextView txtViewServiceAgreementLogin, TextView txtViewServicePrivacyLogin, TextView userNameTV, View dividerView) {
        // Keeps the fields declared above and drops the remaining arguments, among them
        // accountHint, contentLayout, the connect tips views, sv, the toolbar, the agreement and
        // privacy texts, userNameTV and dividerView.
        this.rootView = rootView2;
        this.accountLabel = accountLabel2;
        this.txtEditTextAccountLogin = txtEditTextAccountLogin2;
        this.btnLogin = btnLogin2;
        this.btnRegisterLogin = btnRegisterLogin2;
        this.channelSelectChooseTV = channelSelectChooseTV2;
        this.channelLayout = channelLayout2;
        this.editMobileEntityHintTV = editMobileEntityHintTV2;
        this.txtEditTextPasswordLogin = txtEditTextPasswordLogin2;
        this.passwordLinearLayout = passwordLinearLayout2;
        this.rememberMeButtonLogin = rememberMeButtonLogin2;
        this.tvForgetPassword = tvForgetPassword2;
    }

    /**
     * parent is used only for layout parameters, since the inflated view is not attached; unlike
     * FragmentMidaRenBinding.inflate, there is no attachToParent flag, so the caller always
     * attaches or returns the root itself.
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        int id = R.id.account_label2;
        // Each R.id is written twice: once into id and once in the find call. Both copies must
        // change together, or the error message will name a different view from the one that was
        // missing.
        TextView accountLabel2 = (TextView) ViewBindings.findChildViewById(root, R.id.account_label2);
        // As in every check below, a null result skips all later lookups and jumps straight to the
        // throw at the end of the method.
        if (accountLabel2 != null) {
            id = R.id.account_hint;
            TextView accountHint = (TextView) ViewBindings.findChildViewById(root, R.id.account_hint);
            if (accountHint != null) {
                id = R.id.txt_edit_text_account_login2;
                // A view found here with another class, such as a plain EditText, fails this cast
                // with a ClassCastException rather than the NullPointerException the method throws
                // for absent views.
                TextInputEditText txtEditTextAccountLogin2 = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.txt_edit_text_account_login2);
                if (txtEditTextAccountLogin2 != null) {
                    id = R.id.account_linear_layout;
                    TextInputLayout accountLinearLayout = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.account_linear_layout);
                    if (accountLinearLayout != null) {
                        id = R.id.btn_login2;
                        Button btnLogin2 = (Button) ViewBindings.findChildViewById(root, R.id.btn_login2);
                        if (btnLogin2 != null) {
                            id = R.id.btn_register_login2;
                            TextView btnRegisterLogin2 = (TextView) ViewBindings.findChildViewById(root, R.id.btn_register_login2);
                            if (btnRegisterLogin2 != null) {
                                id = R.id.content_layout_215;
                                // content_layout_215 is a required ConstraintLayout with no field,
                                // and its id must match the XML exactly, suffix included.
                                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.content_layout_215);
                                if (contentLayout != null) {
                                    id = R.id.channel_select_choose_tv2;
                                    // channel_select_choose_tv2 and channel_layout2 both become
                                    // fields, as channelSelectChooseTV and channelLayout.
                                    TextView channelSelectChooseTV2 = (TextView) ViewBindings.findChildViewById(root, R.id.channel_select_choose_tv2);
                                    if (channelSelectChooseTV2 != null) {
                                        id = R.id.channel_layout2;
                                        LinearLayout channelLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.channel_layout2);
                                        if (channelLayout2 != null) {
                                            id = R.id.connect_tips_tv;
                                            TextView connectTipsTV = (TextView) ViewBindings.findChildViewById(root, R.id.connect_tips_tv);
                                            if (connectTipsTV != null) {
                                                id = R.id.connect_tips_layout;
                                                // connect_tips_tv and connect_tips_layout are
                                                // required but neither is stored; removing them from
                                                // the layout breaks inflate until these checks are
                                                // removed too.
                                                ConstraintLayout connectTipsLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.connect_tips_layout);
                                                if (connectTipsLayout != null) {
                                                    id = R.id.edit_mobile_entity_hint_tv2;
                                                    // edit_mobile_entity_hint_tv2 is stored as
                                                    // editMobileEntityHintTV, a plain TextView.
                                                    TextView editMobileEntityHintTV2 = (TextView) ViewBindings.findChildViewById(root, R.id.edit_mobile_entity_hint_tv2);
                                                    if (editMobileEntityHintTV2 != null) {
                                                        id = R.id.txt_edit_text_password_login2;
                                                        TextInputEditText txtEditTextPasswordLogin2 = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.txt_edit_text_password_login2);
                                                        if (txtEditTextPasswordLogin2 != null) {
                                                            id = R.id.password_linear_layout2;
                                                            TextInputLayout passwordLinearLayout2 = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.password_linear_layout2);
                                                            if (passwordLinearLayout2 != null) {
                                                                id = R.id.remember_me_text_view_login;
                                                                TextView rememberMeTextViewLogin = (TextView) ViewBindings.findChildViewById(root, R.id.remember_me_text_view_login);
                                                                if (rememberMeTextViewLogin != null) {
                                                                    id = R.id.remember_me_button_login2;
                                                                    SwitchCompat rememberMeButtonLogin2 = (SwitchCompat) ViewBindings.findChildViewById(root, R.id.remember_me_button_login2);
                                                                    if (rememberMeButtonLogin2 != null) {
                                                                        // root_layout must be found among the descendants of
                                                                        // root, not on root itself, because
                                                                        // findChildViewById only searches the children's
                                                                        // subtrees.
                                                                        id = R.id.root_layout;
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.root_layout);
                                                                        if (rootLayout != null) {
                                                                            id = R.id.sv;
                                                                            // The ScrollView is required but unstored, so
                                                                            // callers cannot reach it through this binding.
                                                                            ScrollView sv = (ScrollView) ViewBindings.findChildViewById(root, R.id.sv);
                                                                            if (sv != null) {
                                                                                id = R.id.tv_forget_password2;
                                                                                AppCompatTextView tvForgetPassword2 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_forget_password2);
                                                                                if (tvForgetPassword2 != null) {
                                                                                    id = R.id.toolbar_853;
                                                                                    // The AppCompat Toolbar at toolbar_853 goes into the
                                                                                    // local includeLinearToolbarLogin, which the
                                                                                    // constructor then drops.
                                                                                    Toolbar includeLinearToolbarLogin = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar_853);
                                                                                    if (includeLinearToolbarLogin != null) {
                                                                                        id = R.id.txt_view_service_agreement_login;
                                                                                        // The agreement and privacy text views are checked
                                                                                        // in that order; if both are absent, only the
                                                                                        // agreement id is reported, since the first failure
                                                                                        // ends the search.
                                                                                        TextView txtViewServiceAgreementLogin = (TextView) ViewBindings.findChildViewById(root, R.id.txt_view_service_agreement_login);
                                                                                        if (txtViewServiceAgreementLogin != null) {
                                                                                            id = R.id.txt_view_service_privacy_login;
                                                                                            TextView txtViewServicePrivacyLogin = (TextView) ViewBindings.findChildViewById(root, R.id.txt_view_service_privacy_login);
                                                                                            if (txtViewServicePrivacyLogin != null) {
                                                                                                id = R.id.first_label_text;
                                                                                                // The local userNameTV comes from id
                                                                                                // first_label_text, so the variable name and the
                                                                                                // layout id differ.
                                                                                                TextView userNameTV = (TextView) ViewBindings.findChildViewById(root, R.id.first_label_text);
                                                                                                if (userNameTV != null) {
                                                                                                    id = R.id.divider_view_ab4;
                                                                                                    // The last check keeps the result as an uncast View,
                                                                                                    // so any view class at divider_view_ab4 satisfies
                                                                                                    // it; if only this view is absent, the message names
                                                                                                    // divider_view_ab4.
                                                                                                    View dividerView = ViewBindings.findChildViewById(root, R.id.divider_view_ab4);
                                                                                                    if (dividerView != null) {
                                                                                                        // The argument order must match the constructor's
                                                                                                        // parameter list exactly, because several adjacent
                                                                                                        // parameters share a type and a swap would still
                                                                                                        // compile; root is also cast to ConstraintLayout
                                                                                                        // here.
                                                                                                        return new FragmentLoginBinding((ConstraintLayout) root, accountLabel2, accountHint, txtEditTextAccountLogin2, accountLinearLayout, btnLogin2, btnRegisterLogin2, contentLayout, channelSelectChooseTV2, channelLayout2, connectTipsTV, connectTipsLayout, editMobileEntityHintTV2, txtEditTextPasswordLogin2, passwordLinearLayout2, rememberMeTextViewLogin, rememberMeButtonLogin2, rootLayout, sv, tvForgetPassword2, includeLinearToolbarLogin, txtViewServiceAgreementLogin, txtViewServicePrivacyLogin, userNameTV, dividerView);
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
            }
        }
        // The message uses the resource name looked up from the last id stored in id, so the log
        // shows a readable name rather than the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the stored root; every field refers to a view inside this same tree.
        return this.rootView;
    }
}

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

/**
 * Binds the views of R.layout.fragment_login. All fields are non-null once inflate() returns,
 * because any missing required view makes inflate() throw.
 */
public final class FragmentLoginBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView accountLabel;
    public final TextInputEditText txtEditTextAccountLogin;
    public final Button btnLogin;
    public final TextView btnRegisterLogin;
    public final TextView channelSelectChooseTV;
    public final LinearLayout channelLayout;
    public final TextView editMobileEntityHintTV;
    public final TextInputEditText txtEditTextPasswordLogin;
    public final TextInputLayout passwordLinearLayout;
    public final SwitchCompat rememberMeButtonLogin;
    public final AppCompatTextView tvForgetPassword;

    // Views without a field are only required to be present in the layout.
    private FragmentLoginBinding(ConstraintLayout rootView2, TextView accountLabel2, TextView accountHint, TextInputEditText txtEditTextAccountLogin2, TextInputLayout accountLinearLayout, Button btnLogin2, TextView btnRegisterLogin2, ConstraintLayout contentLayout, TextView channelSelectChooseTV2, LinearLayout channelLayout2, TextView connectTipsTV, ConstraintLayout connectTipsLayout, TextView editMobileEntityHintTV2, TextInputEditText txtEditTextPasswordLogin2, TextInputLayout passwordLinearLayout2, TextView rememberMeTextViewLogin, SwitchCompat rememberMeButtonLogin2, ConstraintLayout rootLayout, ScrollView sv, AppCompatTextView tvForgetPassword2, Toolbar includeLinearToolbarLogin, TextView txtViewServiceAgreementLogin, TextView txtViewServicePrivacyLogin, TextView userNameTV, View dividerView) {
        // Views without a field, such as accountHint, contentLayout, sv and the service text
        // views, are passed in only to prove they exist. They are not reachable afterwards.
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
     * Inflates fragment_login unattached and then checks required children in a fixed order. The
     * first absent ID stops the chain and leads to the NullPointerException below.
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the caller is responsible for adding getRoot() to a container.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        // These lookups use literal integer IDs rather than R.id constants. Each literal must
        // equal the generated R.id value of the intended view in the same build; if resource IDs
        // are regenerated, the literals can silently point at different views or at none.
        int id = 2131230840;
        // Each literal is written twice: once into id and once in the find call. Both copies must
        // change together, or the error message will name a different view from the one that was
        // missing.
        TextView accountLabel2 = (TextView) ViewBindings.findChildViewById(root, 2131230840);
        if (accountLabel2 != null) {
            id = 2131230841;
            TextView accountHint = (TextView) ViewBindings.findChildViewById(root, 2131230841);
            if (accountHint != null) {
                id = 2131230843;
                // The account and password inputs are cast to TextInputEditText, and their
                // containers to TextInputLayout. The layout must keep those Material component
                // types.
                TextInputEditText txtEditTextAccountLogin2 = (TextInputEditText) ViewBindings.findChildViewById(root, 2131230843);
                if (txtEditTextAccountLogin2 != null) {
                    id = 2131230844;
                    TextInputLayout accountLinearLayout = (TextInputLayout) ViewBindings.findChildViewById(root, 2131230844);
                    if (accountLinearLayout != null) {
                        id = 2131231010;
                        Button btnLogin2 = (Button) ViewBindings.findChildViewById(root, 2131231010);
                        if (btnLogin2 != null) {
                            id = 2131231077;
                            TextView btnRegisterLogin2 = (TextView) ViewBindings.findChildViewById(root, 2131231077);
                            if (btnRegisterLogin2 != null) {
                                id = 2131231253;
                                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131231253);
                                if (contentLayout != null) {
                                    id = 2131231699;
                                    TextView channelSelectChooseTV2 = (TextView) ViewBindings.findChildViewById(root, 2131231699);
                                    if (channelSelectChooseTV2 != null) {
                                        id = 2131232185;
                                        LinearLayout channelLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, 2131232185);
                                        if (channelLayout2 != null) {
                                            id = 2131232248;
                                            TextView connectTipsTV = (TextView) ViewBindings.findChildViewById(root, 2131232248);
                                            if (connectTipsTV != null) {
                                                id = 2131232249;
                                                ConstraintLayout connectTipsLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131232249);
                                                if (connectTipsLayout != null) {
                                                    id = 2131232439;
                                                    TextView editMobileEntityHintTV2 = (TextView) ViewBindings.findChildViewById(root, 2131232439);
                                                    if (editMobileEntityHintTV2 != null) {
                                                        id = 2131232440;
                                                        TextInputEditText txtEditTextPasswordLogin2 = (TextInputEditText) ViewBindings.findChildViewById(root, 2131232440);
                                                        if (txtEditTextPasswordLogin2 != null) {
                                                            id = 2131232441;
                                                            TextInputLayout passwordLinearLayout2 = (TextInputLayout) ViewBindings.findChildViewById(root, 2131232441);
                                                            if (passwordLinearLayout2 != null) {
                                                                id = 2131232515;
                                                                TextView rememberMeTextViewLogin = (TextView) ViewBindings.findChildViewById(root, 2131232515);
                                                                if (rememberMeTextViewLogin != null) {
                                                                    id = 2131232516;
                                                                    // The remember-me control must be a SwitchCompat. A
                                                                    // framework Switch with the same ID fails the cast.
                                                                    SwitchCompat rememberMeButtonLogin2 = (SwitchCompat) ViewBindings.findChildViewById(root, 2131232516);
                                                                    if (rememberMeButtonLogin2 != null) {
                                                                        id = 2131232628;
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131232628);
                                                                        if (rootLayout != null) {
                                                                            id = 2131232631;
                                                                            // The ScrollView is required but not stored, so
                                                                            // scrolling cannot be controlled through this
                                                                            // binding.
                                                                            ScrollView sv = (ScrollView) ViewBindings.findChildViewById(root, 2131232631);
                                                                            if (sv != null) {
                                                                                id = 2131232648;
                                                                                AppCompatTextView tvForgetPassword2 = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131232648);
                                                                                if (tvForgetPassword2 != null) {
                                                                                    id = 2131232851;
                                                                                    // The toolbar is cast to
                                                                                    // androidx.appcompat.widget.Toolbar, not the
                                                                                    // framework Toolbar. Using the framework type in the
                                                                                    // layout would fail here.
                                                                                    Toolbar includeLinearToolbarLogin = (Toolbar) ViewBindings.findChildViewById(root, 2131232851);
                                                                                    if (includeLinearToolbarLogin != null) {
                                                                                        id = 2131233010;
                                                                                        TextView txtViewServiceAgreementLogin = (TextView) ViewBindings.findChildViewById(root, 2131233010);
                                                                                        if (txtViewServiceAgreementLogin != null) {
                                                                                            id = 2131233011;
                                                                                            TextView txtViewServicePrivacyLogin = (TextView) ViewBindings.findChildViewById(root, 2131233011);
                                                                                            if (txtViewServicePrivacyLogin != null) {
                                                                                                id = 2131233206;
                                                                                                TextView userNameTV = (TextView) ViewBindings.findChildViewById(root, 2131233206);
                                                                                                if (userNameTV != null) {
                                                                                                    id = 2131233460;
                                                                                                    // The last check is uncast, so any view type with
                                                                                                    // this ID passes.
                                                                                                    View dividerView = ViewBindings.findChildViewById(root, 2131233460);
                                                                                                    if (dividerView != null) {
                                                                                                        // The argument order must match the constructor
                                                                                                        // exactly. Many arguments are TextView, so a
                                                                                                        // misplaced one still compiles.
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
        // The message uses the resource name looked up from the last literal stored in id, so the
        // log shows a readable name rather than the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // This returns the root inflated in inflate().
        return this.rootView;
    }
}

/*
 * Binds a login layout that is already inflated. bind looks up eleven child ids from a table and
 * stops at the first one absent, then casts each found view to its field's type by position before
 * handing all of them to the private constructor. The root itself is cast to ConstraintLayout.
 * There is no inflate factory, so the caller supplies the view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvavio.zenvovan.R;

/**
 * Binding of fragment_login as LoginFragment reads it: title, back, the account and password
 * fields with their layouts, remember-me, login, forgot-password and register.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextInputEditText account;

  @NonNull
  public final TextInputLayout accountLayout;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final SwitchCompat rememberSwitch;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView forgotView;

  @NonNull
  public final TextView sendView;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull ImageView backView, @NonNull TextInputEditText account,
      @NonNull TextInputLayout accountLayout, @NonNull TextView passwordLabel,
      @NonNull TextInputEditText password, @NonNull TextInputLayout passwordLayout,
      @NonNull SwitchCompat rememberSwitch, @NonNull Button loginButton,
      @NonNull TextView forgotView, @NonNull TextView sendView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.backView = backView;
    this.account = account;
    this.accountLayout = accountLayout;
    this.passwordLabel = passwordLabel;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.rememberSwitch = rememberSwitch;
    this.loginButton = loginButton;
    this.forgotView = forgotView;
    this.sendView = sendView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The order here is the contract with the casts below: index i feeds the i-th constructor
    // argument. For example, index 3, account_linear_layout, becomes accountLayout as a
    // TextInputLayout, and index 8, btn_login2, becomes loginButton. Inserting an id shifts every
    // later cast.
    int[] ids = {R.id.login_title, R.id.login_back, R.id.txt_edit_text_account_login2,
        R.id.account_linear_layout, R.id.password_label, R.id.txt_edit_text_password_login2,
        R.id.password_linear_layout2, R.id.remember_me_button_login2, R.id.btn_login2,
        R.id.tv_forget_password2, R.id.btn_register_login2};
    // Sized to the id table so that each slot lines up with its id.
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // Only the first missing id is reported; if index 5 is absent, the message names
      // txt_edit_text_password_login2 and later ids are never checked.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // A view whose class does not match its slot throws ClassCastException here, after every
    // lookup has succeeded.
    return new FragmentLoginBinding((ConstraintLayout) rootView, (TextView) views[0],
        (ImageView) views[1], (TextInputEditText) views[2], (TextInputLayout) views[3],
        (TextView) views[4], (TextInputEditText) views[5], (TextInputLayout) views[6],
        (SwitchCompat) views[7], (Button) views[8], (TextView) views[9], (TextView) views[10]);
  }
}

/*
 * Builds a typed holder for the SMS verification screen layout. inflate creates the view tree from
 * the layout resource and looks up each required child by id in a fixed order. It then hands every
 * found view to the private constructor, which keeps the root and the views callers work with. If
 * any lookup returns null, control leaves the labeled block and a NullPointerException names the
 * resource id that was being searched. getRoot returns the inflated ConstraintLayout so the caller
 * can attach it. The only state is the final fields, which the constructor sets once.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from inflate, since the constructor is private; every field is final and set
 * once there.
 */
public final class AccountRegisterEnterVerificationNumberActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree; inflate also passes this same ConstraintLayout as clSmsVerify.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCloseVerifySMS;

  /**
   * etSmsCode1 to etSmsCode4 are the four entry fields; inflate fails unless each of them and its
   * wrapping TextInputLayout is present.
   */
  @NonNull
  public final TextInputEditText etSmsCode1;

  @NonNull
  public final TextInputEditText etSmsCode2;

  @NonNull
  public final TextInputEditText etSmsCode3;

  @NonNull
  public final TextInputEditText etSmsCode4;

  /**
   * Dividers are looked up as plain View, so any widget type under these ids satisfies the lookup.
   */
  @NonNull
  public final View ivSmsCodeDivider1;

  @NonNull
  public final View ivSmsCodeDivider2;

  @NonNull
  public final View ivSmsCodeDivider3;

  @NonNull
  public final View ivSmsCodeDivider4;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvSendSmsCode;

  @NonNull
  public final TextView tvSendSmsCodeLabel;

  /**
   * The lookup result is assigned to ImageButton through an unchecked generic return, so a
   * different widget type under tv_sms_code_title throws ClassCastException during inflate.
   */
  @NonNull
  public final ImageButton tvSmsCodeTitle;

  /**
   * Keeps the root and the fields declared above out of the full set of views that inflate found
   * and passed in.
   */
  private AccountRegisterEnterVerificationNumberActivityBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView btnCloseVerifySMS,
      @NonNull Button btnSubmitPhoneNo, @NonNull ConstraintLayout clSmsVerify,
      @NonNull TextInputEditText etSmsCode1, @NonNull TextInputLayout etSmsCode1Layout,
      @NonNull TextInputEditText etSmsCode2, @NonNull TextInputLayout etSmsCode2Layout,
      @NonNull TextInputEditText etSmsCode3, @NonNull TextInputLayout etSmsCode3Layout,
      @NonNull TextInputEditText etSmsCode4, @NonNull TextInputLayout etSmsCode4Layout,
      @NonNull View ivSmsCodeDivider1, @NonNull View ivSmsCodeDivider2,
      @NonNull View ivSmsCodeDivider3, @NonNull View ivSmsCodeDivider4,
      @NonNull Guideline middleGuideline, @NonNull Guideline startGuideline,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvSendSmsCode,
      @NonNull TextView tvSendSmsCode2, @NonNull TextView tvSendSmsCodeLabel,
      @NonNull TextView tvSmsCodeLabel,
      @NonNull ImageButton tvSmsCodeTitle) {
    this.rootView = rootView;
    this.btnCloseVerifySMS = btnCloseVerifySMS;
    this.etSmsCode1 = etSmsCode1;
    this.etSmsCode2 = etSmsCode2;
    this.etSmsCode3 = etSmsCode3;
    this.etSmsCode4 = etSmsCode4;
    this.ivSmsCodeDivider1 = ivSmsCodeDivider1;
    this.ivSmsCodeDivider2 = ivSmsCodeDivider2;
    this.ivSmsCodeDivider3 = ivSmsCodeDivider3;
    this.ivSmsCodeDivider4 = ivSmsCodeDivider4;
    this.tvErrorMsg = tvErrorMsg;
    this.tvSendSmsCode = tvSendSmsCode;
    this.tvSendSmsCodeLabel = tvSendSmsCodeLabel;
    this.tvSmsCodeTitle = tvSmsCodeTitle;
  }

  /**
   * Returns the same ConstraintLayout that inflate built, on every call.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to its own
   * hierarchy. Throws NullPointerException naming the first missing id, or ClassCastException if
   * the root or a child has a type other than the one declared here.
   */
  @NonNull
  public static AccountRegisterEnterVerificationNumberActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams until the caller
    // attaches the view.
    View rootView = inflater.inflate(R.layout.account_register_enter_verification_number_activity, null, false);
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if et_sms_code3_layout is absent, id equals R.id.et_sms_code3_layout when control
    // reaches the error below.
    missingId: {
      id = R.id.btn_close_verify_SMS;
      TextView btnCloseVerifySMS = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseVerifySMS == null) {
        break missingId;
      }

      id = R.id.btn_submit_phone_no;
      Button btnSubmitPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitPhoneNo == null) {
        break missingId;
      }

      // The root itself is passed as clSmsVerify, so no lookup is needed; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout clSmsVerify = (ConstraintLayout) rootView;

      id = R.id.et_sms_code1;
      TextInputEditText etSmsCode1 = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode1 == null) {
        break missingId;
      }

      id = R.id.et_sms_code1_layout;
      TextInputLayout etSmsCode1Layout = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode1Layout == null) {
        break missingId;
      }

      id = R.id.et_sms_code2;
      TextInputEditText etSmsCode2 = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode2 == null) {
        break missingId;
      }

      id = R.id.et_sms_code2_layout;
      TextInputLayout etSmsCode2Layout = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode2Layout == null) {
        break missingId;
      }

      id = R.id.et_sms_code3;
      TextInputEditText etSmsCode3 = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode3 == null) {
        break missingId;
      }

      id = R.id.et_sms_code3_layout;
      TextInputLayout etSmsCode3Layout = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode3Layout == null) {
        break missingId;
      }

      id = R.id.et_sms_code4;
      TextInputEditText etSmsCode4 = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode4 == null) {
        break missingId;
      }

      id = R.id.et_sms_code4_layout;
      TextInputLayout etSmsCode4Layout = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode4Layout == null) {
        break missingId;
      }

      id = R.id.iv_sms_code_divider1;
      View ivSmsCodeDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmsCodeDivider1 == null) {
        break missingId;
      }

      id = R.id.iv_sms_code_divider2;
      View ivSmsCodeDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmsCodeDivider2 == null) {
        break missingId;
      }

      id = R.id.iv_sms_code_divider3;
      View ivSmsCodeDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmsCodeDivider3 == null) {
        break missingId;
      }

      id = R.id.iv_sms_code_divider4;
      View ivSmsCodeDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmsCodeDivider4 == null) {
        break missingId;
      }

      // Guidelines are required like any other child, so a layout without middle_guideline fails
      // here.
      id = R.id.middle_guideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_send_sms_code;
      TextView tvSendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_send_sms_code2;
      TextView tvSendSmsCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSmsCode2 == null) {
        break missingId;
      }

      id = R.id.tv_send_sms_code_label;
      TextView tvSendSmsCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSmsCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_sms_code_label;
      TextView tvSmsCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_sms_code_title;
      ImageButton tvSmsCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCodeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The argument order must match the
      // constructor's parameter order, because neighbouring parameters often share a type and a
      // swap would still compile.
      return new AccountRegisterEnterVerificationNumberActivityBinding((ConstraintLayout) rootView,
          btnCloseVerifySMS, btnSubmitPhoneNo, clSmsVerify, etSmsCode1, etSmsCode1Layout,
          etSmsCode2, etSmsCode2Layout, etSmsCode3, etSmsCode3Layout, etSmsCode4,
          etSmsCode4Layout, ivSmsCodeDivider1, ivSmsCodeDivider2, ivSmsCodeDivider3,
          ivSmsCodeDivider4, middleGuideline, startGuideline, tvErrorMsg, tvSendSmsCode,
          tvSendSmsCode2, tvSendSmsCodeLabel, tvSmsCodeLabel, tvSmsCodeTitle);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/tv_error_msg, for the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id is reported as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

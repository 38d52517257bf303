/*
 * Inflates the registration success layout, verifies its required children by id, and keeps the
 * finish button and two text views as fields for the caller. Several local names differ from the
 * ids they are looked up by: tv_step2 feeds tvBranchCode and iv_checked feeds the Lottie view. The
 * field a caller reads is therefore whatever view holds that id. A missing id ends the labeled
 * block and raises a NullPointerException carrying the resource name.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Built only through inflate; the three child fields plus the root are the whole public surface.
 */
public final class ActicityRegistrSuccessStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Button found under btn_finish.
   */
  @NonNull
  public final Button btnFinish;

  /**
   * tvBranchCode is the view with id tv_step2 in this layout.
   */
  @NonNull
  public final TextView tvBranchCode;

  /**
   * tvContract is the view with id tv_contract.
   */
  @NonNull
  public final TextView tvContract;

  /**
   * Receives every view that inflate found and keeps the root, btnFinish, tvBranchCode and
   * tvContract.
   */
  private ActicityRegistrSuccessStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFinish, @NonNull ConstraintLayout clCompanyUseStepParent,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvBranchCode,
      @NonNull TextView tvCompanyNameTitle, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUbnTitle,
      @NonNull ConstraintLayout use741LogoConstraintlayout, @NonNull TextView useyour741logoText,
      @NonNull TextView useyour741logoText2, @NonNull TextView tvVerificationEmail,
      @NonNull TextView tvContract, @NonNull LottieAnimationView ivCenterCornerSubmitSuccess) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.tvBranchCode = tvBranchCode;
    this.tvContract = tvContract;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout that inflate cast from the inflated root.
    return rootView;
  }

  @NonNull
  public static ActicityRegistrSuccessStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() to its own hierarchy.
    View rootView = inflater.inflate(R.layout.acticity_registr_success_step, null, false);
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // btn_finish is checked before the root cast, so a missing button is reported even if the
      // root type is also wrong.
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // The root is cast here as clCompanyUseStepParent; a non-ConstraintLayout root throws
      // ClassCastException at this point.
      ConstraintLayout clCompanyUseStepParent = (ConstraintLayout) rootView;

      // tv_step1 through tv_step6_content are read into title variables in this order, which
      // decides the missing id that gets reported first.
      id = R.id.tv_step1;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchCode == null) {
        break missingId;
      }

      id = R.id.tv_step3_content;
      TextView tvCompanyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_step4_content;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_step5_content;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_step6_content;
      TextView tvUbnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUbnTitle == null) {
        break missingId;
      }

      id = R.id.use741logo_ConstraintLayout;
      ConstraintLayout use741LogoConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (use741LogoConstraintlayout == null) {
        break missingId;
      }

      id = R.id.useyour741logo_text;
      TextView useyour741logoText = ViewBindings.findChildViewById(rootView, id);
      if (useyour741logoText == null) {
        break missingId;
      }

      id = R.id.useyour741logo_text2;
      TextView useyour741logoText2 = ViewBindings.findChildViewById(rootView, id);
      if (useyour741logoText2 == null) {
        break missingId;
      }

      id = R.id.tv_verification_email;
      TextView tvVerificationEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationEmail == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      // Assigned to LottieAnimationView through an unchecked generic return, so the view under
      // iv_checked must be that type or this line throws ClassCastException.
      LottieAnimationView ivCenterCornerSubmitSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterCornerSubmitSuccess == null) {
        break missingId;
      }

      // Argument order must follow the constructor, since most neighbours are TextViews and a swap
      // would compile unnoticed.
      return new ActicityRegistrSuccessStepBinding((ConstraintLayout) rootView, btnFinish,
          clCompanyUseStepParent, tvAddressTitle, tvBranchCode, tvCompanyNameTitle, tvPhoneTitle,
          tvTitle, tvUbnTitle, use741LogoConstraintlayout, useyour741logoText, useyour741logoText2,
          tvVerificationEmail, tvContract, ivCenterCornerSubmitSuccess);
    }
    // The message names the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_company_verify_page1 layout: three buttons and two text views are exposed as
 * fields. bind checks that twelve ids exist under the inflated root and passes them by position to
 * the private constructor. inflate always inflates against a parent but never attaches the result.
 * A missing id ends binding with a NullPointerException naming that id.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class FragmentCompanyVerifyPage1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id jobDetail_fast_hire_cancel_button. The done and prev buttons below follow the
   * same id pattern.
   */
  @NonNull
  public final Button jobDetailFastHireCancelButton;

  @NonNull
  public final Button jobDetailFastHireDoneButton;

  @NonNull
  public final Button jobDetailFastHirePrevButton;

  @NonNull
  public final TextView smsVerifyDontForgetText;

  @NonNull
  public final TextView smsVerifyHintText;

  /**
   * Arguments arrive in bind's lookup order. successText gets jobDetail_fast_hire_success_text,
   * textView gets sms_verify_apply_number_text, textView2 gets sms_verify_description_text, and
   * textView3 gets sms_verify_info_text. textView4 gets jobDetail_fast_hire_text. Only the three
   * buttons and two texts are stored.
   */
  private FragmentCompanyVerifyPage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button jobDetailFastHireCancelButton, @NonNull Button jobDetailFastHireDoneButton,
      @NonNull Button jobDetailFastHirePrevButton, @NonNull TextView successText,
      @NonNull TextView smsVerifyHintText, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView smsVerifyDontForgetText, @NonNull TextView matchInfoText,
      @NonNull TextView verifyTitleText) {
    this.rootView = rootView;
    this.jobDetailFastHireCancelButton = jobDetailFastHireCancelButton;
    this.jobDetailFastHireDoneButton = jobDetailFastHireDoneButton;
    this.jobDetailFastHirePrevButton = jobDetailFastHirePrevButton;
    this.smsVerifyDontForgetText = smsVerifyDontForgetText;
    this.smsVerifyHintText = smsVerifyHintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyVerifyPage1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no attach flag here: parent only supplies layout params, and the root is never
    // added to it. The caller must add getRoot() to a parent itself.
    View root = inflater.inflate(R.layout.fragment_company_verify_page1, parent, false);
    return bind(root);
  }

  @NonNull
  private static FragmentCompanyVerifyPage1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed check breaks out with id set to the view that was not found.
    missingId: {
      id = R.id.jobDetail_fast_hire_cancel_button;
      Button jobDetailFastHireCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailFastHireCancelButton == null) {
        break missingId;
      }

      id = R.id.jobDetail_fast_hire_done_button;
      Button jobDetailFastHireDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailFastHireDoneButton == null) {
        break missingId;
      }

      id = R.id.jobDetail_fast_hire_prev_button;
      Button jobDetailFastHirePrevButton = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailFastHirePrevButton == null) {
        break missingId;
      }

      // Required for binding even though its constructor parameter is not stored.
      id = R.id.jobDetail_fast_hire_success_text;
      TextView jobDetailFastHireSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailFastHireSuccessText == null) {
        break missingId;
      }

      id = R.id.sms_verify_hint_text;
      TextView smsVerifyHintText = ViewBindings.findChildViewById(rootView, id);
      if (smsVerifyHintText == null) {
        break missingId;
      }

      id = R.id.sms_verify_apply_number_text;
      TextView smsVerifyApplyNumberText = ViewBindings.findChildViewById(rootView, id);
      if (smsVerifyApplyNumberText == null) {
        break missingId;
      }

      id = R.id.sms_verify_description_text;
      TextView smsVerifyDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (smsVerifyDescriptionText == null) {
        break missingId;
      }

      id = R.id.sms_verify_info_text;
      TextView smsVerifyInfoText = ViewBindings.findChildViewById(rootView, id);
      if (smsVerifyInfoText == null) {
        break missingId;
      }

      id = R.id.jobDetail_fast_hire_text;
      TextView jobDetailFastHireText = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailFastHireText == null) {
        break missingId;
      }

      // Becomes the smsVerifyDontForgetText field, passed as the eleventh constructor argument.
      id = R.id.sms_verify_dont_forget_text;
      TextView smsVerifyDontForgetText = ViewBindings.findChildViewById(rootView, id);
      if (smsVerifyDontForgetText == null) {
        break missingId;
      }

      id = R.id.sms_verify_match_info_text;
      TextView smsVerifyMatchInfoText = ViewBindings.findChildViewById(rootView, id);
      if (smsVerifyMatchInfoText == null) {
        break missingId;
      }

      id = R.id.sms_verify_title_text;
      TextView smsVerifyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (smsVerifyTitleText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root must be a ConstraintLayout for the
      // cast.
      return new FragmentCompanyVerifyPage1Binding((ConstraintLayout) rootView,
          jobDetailFastHireCancelButton, jobDetailFastHireDoneButton, jobDetailFastHirePrevButton,
          jobDetailFastHireSuccessText, smsVerifyHintText, smsVerifyApplyNumberText,
          smsVerifyDescriptionText, smsVerifyInfoText, jobDetailFastHireText, smsVerifyDontForgetText,
          smsVerifyMatchInfoText, smsVerifyTitleText);
    }
    // For example, a missing sms_verify_title_text yields a name ending in
    // id/sms_verify_title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

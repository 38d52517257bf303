/*
 * Binds an inflated hint layout by looking up ten required child ids in order and returns a holder
 * that exposes the root and five of the TextViews it found. Bind collects every view first, and
 * the private constructor runs only after all ten lookups have succeeded, so a caller never sees a
 * half-filled holder. When a lookup returns null, bind breaks out with id still set to that id and
 * throws with its resource name.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class LayoutCompanyVerifyHintBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView companyVerifyHintSubtitle1;

  public final TextView companyVerifyHintTip;

  public final TextView textView253;

  public final TextView textView255;

  public final TextView textView256;

  /**
   * Takes all ten looked-up views plus the root; the assignments below decide which become public
   * fields, so exposing another view needs both a field and an assignment here.
   */
  private LayoutCompanyVerifyHintBinding(ConstraintLayout rootView,
      ConstraintLayout companyVerifyHintLayout,
      TextView companyVerifyHintSubtitle1, TextView companyVerifyHintSubtitle2,
      TextView companyVerifyHintTip, TextView companyVerifyHintTitle,
      TextView textView253, TextView textView254, TextView textView255,
      TextView textView256, TextView textView267) {
    this.rootView = rootView;
    this.companyVerifyHintSubtitle1 = companyVerifyHintSubtitle1;
    this.companyVerifyHintTip = companyVerifyHintTip;
    this.textView253 = textView253;
    this.textView255 = textView255;
    this.textView256 = textView256;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutCompanyVerifyHintBinding bind(View rootView) {
    // Overwritten before each lookup, so it is the failing id when the block is left by break.
    int id;
    missingId: {
      // Even the wrapping layout is looked up as a child; findChildViewById searches only below
      // rootView, so a root carrying this id does not count.
      id = R.id.company_verify_hint_layout;
      ConstraintLayout companyVerifyHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyVerifyHintLayout == null) {
        break missingId;
      }

      // The ids R.id.company_verify_hint_subtitle1, R.id.company_verify_hint_tip and
      // R.id.text_view253 are looked up again by the upload hint binding under other names. A
      // field name here does not tell you which view in that layout it maps to.
      id = R.id.company_verify_hint_subtitle1;
      TextView companyVerifyHintSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (companyVerifyHintSubtitle1 == null) {
        break missingId;
      }

      id = R.id.company_verify_hint_subtitle2;
      TextView companyVerifyHintSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (companyVerifyHintSubtitle2 == null) {
        break missingId;
      }

      id = R.id.company_verify_hint_tip;
      TextView companyVerifyHintTip = ViewBindings.findChildViewById(rootView, id);
      if (companyVerifyHintTip == null) {
        break missingId;
      }

      id = R.id.company_verify_hint_title;
      TextView companyVerifyHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyVerifyHintTitle == null) {
        break missingId;
      }

      id = R.id.text_view253;
      TextView textView253 = ViewBindings.findChildViewById(rootView, id);
      if (textView253 == null) {
        break missingId;
      }

      id = R.id.text_view254;
      TextView textView254 = ViewBindings.findChildViewById(rootView, id);
      if (textView254 == null) {
        break missingId;
      }

      id = R.id.text_view255;
      TextView textView255 = ViewBindings.findChildViewById(rootView, id);
      if (textView255 == null) {
        break missingId;
      }

      id = R.id.text_view256;
      TextView textView256 = ViewBindings.findChildViewById(rootView, id);
      if (textView256 == null) {
        break missingId;
      }

      id = R.id.text_view267;
      TextView textView267 = ViewBindings.findChildViewById(rootView, id);
      if (textView267 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; none of the
      // lookups above check the root's type.
      return new LayoutCompanyVerifyHintBinding((ConstraintLayout) rootView,
          companyVerifyHintLayout, companyVerifyHintSubtitle1, companyVerifyHintSubtitle2,
          companyVerifyHintTip, companyVerifyHintTitle, textView253, textView254, textView255,
          textView256, textView267);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

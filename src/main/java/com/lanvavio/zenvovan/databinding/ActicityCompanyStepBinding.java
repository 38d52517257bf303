/*
 * Inflates the company step layout and checks that ten named children exist. It then wraps the
 * root in a binding that exposes only the root view. Lookups run in a fixed order inside a labeled
 * block; the first that returns null breaks out. The id it was searching is turned into a resource
 * name for a NullPointerException. Callers get no child fields, so they reach views through
 * getRoot.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ActicityCompanyStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Keeps only the root; taking the child views as arguments means a binding is built only after
   * inflate has found them all.
   */
  private ActicityCompanyStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCompanyStepParent, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3Content, @NonNull TextView tvStep4Content,
      @NonNull TextView tvStep5Content, @NonNull TextView tvStep6Content,
      @NonNull ConstraintLayout use741LogoConstraintlayout, @NonNull FrameLayout useyour741logo,
      @NonNull TextView useyour741logoText, @NonNull TextView useyour741logoText2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout created by inflate.
    return rootView;
  }

  @NonNull
  public static ActicityCompanyStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot() itself.
    View rootView = inflater.inflate(R.layout.acticity_company_step, null, false);
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // clCompanyStepParent is the root itself, cast before any lookup, so a wrong root type fails
      // here with ClassCastException.
      ConstraintLayout clCompanyStepParent = (ConstraintLayout) rootView;

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3_content;
      TextView tvStep3Content = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Content == null) {
        break missingId;
      }

      id = R.id.tv_step4_content;
      TextView tvStep4Content = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4Content == null) {
        break missingId;
      }

      id = R.id.tv_step5_content;
      TextView tvStep5Content = ViewBindings.findChildViewById(rootView, id);
      if (tvStep5Content == null) {
        break missingId;
      }

      id = R.id.tv_step6_content;
      TextView tvStep6Content = ViewBindings.findChildViewById(rootView, id);
      if (tvStep6Content == null) {
        break missingId;
      }

      id = R.id.use741logo_ConstraintLayout;
      ConstraintLayout use741LogoConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (use741LogoConstraintlayout == null) {
        break missingId;
      }

      // useyour741logo must be a FrameLayout; the unchecked generic lookup throws
      // ClassCastException at this assignment if it is another type.
      id = R.id.useyour741logo;
      FrameLayout useyour741logo = ViewBindings.findChildViewById(rootView, id);
      if (useyour741logo == null) {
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

      // The same root reaches the constructor twice, as rootView and as clCompanyStepParent.
      return new ActicityCompanyStepBinding((ConstraintLayout) rootView, clCompanyStepParent,
          tvStep1, tvStep2, tvStep3Content, tvStep4Content, tvStep5Content, tvStep6Content,
          use741LogoConstraintlayout, useyour741logo, useyour741logoText, useyour741logoText2);
    }
    // For example, a layout lacking useyour741logo_text2 gets through the first nine checks and
    // reports that id's resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

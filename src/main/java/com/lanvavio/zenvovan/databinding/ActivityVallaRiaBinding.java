/*
 * Inflates the activity_talent_resume layout with no parent and requires every looked-up id below
 * its root. It returns a holder for the root, eleven of those views, and a nested binding for the
 * included page. Lookups run in a fixed order, each storing its id first, so the
 * NullPointerException thrown at the end names the first absent view. The included view is the
 * only one wrapped rather than stored directly, and the root doubles as rootLayout without a
 * lookup.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ActivityVallaRiaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonBackLayout;

  @NonNull
  public final ConstraintLayout clRootview;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Holds the binding that ViewEmptyPagePublicBinding.bind built from the view found under id
   * include, not that view itself.
   */
  @NonNull
  public final ViewEmptyPagePublicBinding include;

  @NonNull
  public final ImageView resumeLeft;

  @NonNull
  public final ImageView resumeRight;

  @NonNull
  public final ImageView resumeSplit;

  @NonNull
  public final TextView tvUseRate;

  @NonNull
  public final TextView tvUseText;

  @NonNull
  public final ConstraintLayout collectLayout;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final ConstraintLayout inviteLayout;

  /**
   * Keeps rootView and twelve other arguments. appBar, buttonArea, centerBackLayout, rootLayout,
   * context, both guidelines, topBackLayout and tvUse are passed in but held only by the view
   * tree.
   */
  private ActivityVallaRiaBinding(@NonNull ConstraintLayout rootView, @NonNull View appBar,
      @NonNull ConstraintLayout buttonArea, @NonNull ConstraintLayout buttonBackLayout,
      @NonNull ConstraintLayout centerBackLayout, @NonNull ConstraintLayout clRootview,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout context, @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull ViewEmptyPagePublicBinding include, @NonNull ImageView resumeLeft,
      @NonNull ImageView resumeRight, @NonNull ImageView resumeSplit,
      @NonNull FrameLayout topBackLayout, @NonNull TextView tvUse, @NonNull TextView tvUseRate,
      @NonNull TextView tvUseText, @NonNull ConstraintLayout collectLayout,
      @NonNull ImageView collectIcon, @NonNull ConstraintLayout inviteLayout) {
    this.rootView = rootView;
    this.buttonBackLayout = buttonBackLayout;
    this.clRootview = clRootview;
    this.constraintLayout2 = constraintLayout2;
    this.include = include;
    this.resumeLeft = resumeLeft;
    this.resumeRight = resumeRight;
    this.resumeSplit = resumeSplit;
    this.tvUseRate = tvUseRate;
    this.tvUseText = tvUseText;
    this.collectLayout = collectLayout;
    this.collectIcon = collectIcon;
    this.inviteLayout = inviteLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVallaRiaBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout inflated is activity_talent_resume, so every id below must exist in that XML.
    // With a null parent, layout_ attributes on its root are not applied until the caller attaches
    // getRoot().
    View rootView = inflater.inflate(R.layout.activity_talent_resume, null, false);
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // If the button area is missing, the lookup fails and inflate throws.
      id = R.id.button_area;
      ConstraintLayout buttonArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonArea == null) {
        break missingId;
      }

      id = R.id.button_back_layout;
      ConstraintLayout buttonBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackLayout == null) {
        break missingId;
      }

      id = R.id.center_back_layout;
      ConstraintLayout centerBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerBackLayout == null) {
        break missingId;
      }

      id = R.id.clRootview;
      ConstraintLayout clRootview = ViewBindings.findChildViewById(rootView, id);
      if (clRootview == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // rootLayout is the cast root rather than a lookup, so this step cannot break or change id.
      // A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.context;
      ConstraintLayout context = ViewBindings.findChildViewById(rootView, id);
      if (context == null) {
        break missingId;
      }

      id = R.id.guideLeft;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because it is handed to ViewEmptyPagePublicBinding.bind, whose
      // result, not this view, becomes the include field. bind runs before resume_left and the
      // later views have been checked.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewEmptyPagePublicBinding binding_include = ViewEmptyPagePublicBinding.bind(include);

      id = R.id.resume_left;
      ImageView resumeLeft = ViewBindings.findChildViewById(rootView, id);
      if (resumeLeft == null) {
        break missingId;
      }

      id = R.id.resume_right;
      ImageView resumeRight = ViewBindings.findChildViewById(rootView, id);
      if (resumeRight == null) {
        break missingId;
      }

      id = R.id.resume_split;
      ImageView resumeSplit = ViewBindings.findChildViewById(rootView, id);
      if (resumeSplit == null) {
        break missingId;
      }

      id = R.id.top_back_layout;
      FrameLayout topBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBackLayout == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_use_rate;
      TextView tvUseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUseRate == null) {
        break missingId;
      }

      id = R.id.tv_use_text;
      TextView tvUseText = ViewBindings.findChildViewById(rootView, id);
      if (tvUseText == null) {
        break missingId;
      }

      id = R.id.collect_layout;
      ConstraintLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.collect_icon;
      ImageView collectIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.invite_layout;
      ConstraintLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same object. Arguments are positional, so this order
      // must follow the constructor's parameter list exactly, above all among the adjacent
      // ConstraintLayout arguments, which would swap without a compile error.
      return new ActivityVallaRiaBinding((ConstraintLayout) rootView, appBar, buttonArea,
          buttonBackLayout, centerBackLayout, clRootview, constraintLayout2, rootLayout, context,
          guideLeft, guideRight, binding_include, resumeLeft, resumeRight, resumeSplit,
          topBackLayout, tvUse, tvUseRate, tvUseText, collectLayout, collectIcon, inviteLayout);
    }
    // The reported name is the first missing id in source order. If both guideLeft and tv_use are
    // absent, the message ends in id/guideLeft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

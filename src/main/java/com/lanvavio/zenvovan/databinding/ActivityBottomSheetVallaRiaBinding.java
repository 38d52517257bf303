/*
 * Inflates the activity_bottom_sheet_talent_resume layout into a bottom sheet binding. It looks up
 * fourteen views one by one, wraps the included empty-page view in its own
 * ViewEmptyPagePublicBinding, and stores nine of them, plus the root, in public fields. The first
 * missing child ends the lookup. Its id is then turned into a resource name and thrown as a
 * NullPointerException, so callers either get a fully checked binding or an exception.
 */
package com.lanvavio.zenvovan.databinding;

import com.lanvavio.zenvovan.R;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ActivityBottomSheetVallaRiaBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View bottomPlaceholder;

  public final ConstraintLayout clBottomSheetsBottom;

  /**
   * Holds the same object as rootView, because inflate fills it by casting the root instead of
   * searching for a child.
   */
  public final ConstraintLayout clStatusSheetsTopSheetsTop;

  public final ConstraintLayout sheetContentLayout;

  /**
   * Wraps the view found under R.id.internal_error_data_binding_2. Its inner views are resolved by
   * ViewEmptyPagePublicBinding.bind, not by this class.
   */
  public final ViewEmptyPagePublicBinding internalErrorDataBinding2;

  public final ImageView ivCloseTopSeet;

  public final ImageView ivSharetopsheet;

  public final TextView resumeBottomSheetsName;

  public final TextView tvTopSheets;

  /**
   * Of the fourteen views after rootView, only nine are stored. backgroundOverlay,
   * bottomSheetRoot, clResumeBottomSheetsTop, emailDivider and llStatusSheetLottie are checked
   * during inflate and then dropped.
   */
  private ActivityBottomSheetVallaRiaBinding(ConstraintLayout rootView,
      View backgroundOverlay, View bottomPlaceholder,
      ConstraintLayout bottomSheetRoot, ConstraintLayout clBottomSheetsBottom,
      ConstraintLayout clResumeBottomSheetsTop,
      ConstraintLayout clStatusSheetsTopSheetsTop, ConstraintLayout sheetContentLayout,
      View emailDivider,
      ViewEmptyPagePublicBinding internalErrorDataBinding2, ImageView ivCloseTopSeet,
      ImageView ivSharetopsheet, FrameLayout llStatusSheetLottie,
      TextView resumeBottomSheetsName, TextView tvTopSheets) {
    this.rootView = rootView;
    this.bottomPlaceholder = bottomPlaceholder;
    this.clBottomSheetsBottom = clBottomSheetsBottom;
    this.clStatusSheetsTopSheetsTop = clStatusSheetsTopSheetsTop;
    this.sheetContentLayout = sheetContentLayout;
    this.internalErrorDataBinding2 = internalErrorDataBinding2;
    this.ivCloseTopSeet = ivCloseTopSeet;
    this.ivSharetopsheet = ivSharetopsheet;
    this.resumeBottomSheetsName = resumeBottomSheetsName;
    this.tvTopSheets = tvTopSheets;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityBottomSheetVallaRiaBinding inflate(LayoutInflater inflater) {
    // Inflated unattached with no parent, so the caller must add the returned root to a container
    // itself.
    View rootView = inflater.inflate(R.layout.activity_bottom_sheet_talent_resume, null, false);
    // id keeps the last looked-up view id for the error message
    int id;
    // Lookups run in a fixed order and the first absent view ends the block. If several views are
    // missing, only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.background_overlay;
      View backgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOverlay == null) {
        break missingId;
      }

      id = R.id.bottom_placeholder;
      View bottomPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlaceholder == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_root;
      ConstraintLayout bottomSheetRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRoot == null) {
        break missingId;
      }

      id = R.id.cl_bottom_sheets_bottom;
      ConstraintLayout clBottomSheetsBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottomSheetsBottom == null) {
        break missingId;
      }

      id = R.id.cl_resume_bottom_sheets_top;
      ConstraintLayout clResumeBottomSheetsTop = ViewBindings.findChildViewById(rootView, id);
      if (clResumeBottomSheetsTop == null) {
        break missingId;
      }

      // No lookup and no change to id here, since the root is reused. This view can therefore
      // never be the one named in the error message.
      ConstraintLayout clStatusSheetsTopSheetsTop = (ConstraintLayout) rootView;

      id = R.id.sheet_content_layout;
      ConstraintLayout sheetContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetContentLayout == null) {
        break missingId;
      }

      id = R.id.email_divider;
      View emailDivider = ViewBindings.findChildViewById(rootView, id);
      if (emailDivider == null) {
        break missingId;
      }

      id = R.id.internal_error_data_binding_2;
      View internalErrorDataBinding2 = ViewBindings.findChildViewById(rootView, id);
      if (internalErrorDataBinding2 == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if bind throws, it does so before ivCloseTopSeet is
      // searched.
      ViewEmptyPagePublicBinding binding_internalErrorDataBinding2 = ViewEmptyPagePublicBinding.bind(internalErrorDataBinding2);

      id = R.id.ivCloseTopSeet;
      ImageView ivCloseTopSeet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTopSeet == null) {
        break missingId;
      }

      id = R.id.ivSharetopsheet;
      ImageView ivSharetopsheet = ViewBindings.findChildViewById(rootView, id);
      if (ivSharetopsheet == null) {
        break missingId;
      }

      id = R.id.ll_status_sheet_lottie;
      FrameLayout llStatusSheetLottie = ViewBindings.findChildViewById(rootView, id);
      if (llStatusSheetLottie == null) {
        break missingId;
      }

      id = R.id.resume_bottom_sheets_name;
      TextView resumeBottomSheetsName = ViewBindings.findChildViewById(rootView, id);
      if (resumeBottomSheetsName == null) {
        break missingId;
      }

      id = R.id.tvTopSheets;
      TextView tvTopSheets = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSheets == null) {
        break missingId;
      }

      // The cast root is passed both as rootView and as clStatusSheetsTopSheetsTop, so those two
      // fields refer to a single view.
      return new ActivityBottomSheetVallaRiaBinding((ConstraintLayout) rootView, backgroundOverlay,
          bottomPlaceholder, bottomSheetRoot, clBottomSheetsBottom, clResumeBottomSheetsTop,
          clStatusSheetsTopSheetsTop, sheetContentLayout, emailDivider, binding_internalErrorDataBinding2,
          ivCloseTopSeet, ivSharetopsheet, llStatusSheetLottie, resumeBottomSheetsName, tvTopSheets);
    }
    // Converts the numeric id into its resource name for the message. For example, a missing
    // tvTopSheets gives a name ending in id/tvTopSheets.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

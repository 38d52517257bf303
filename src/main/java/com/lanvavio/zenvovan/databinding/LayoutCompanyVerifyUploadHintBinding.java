/*
 * Binds an inflated upload-hint layout by checking eight child ids in order and returns a holder
 * whose only public field is the root. Five of the ids it needs, including the wrapping layout id,
 * are also read by the company verify hint binding. A layout bound here must therefore carry those
 * shared ids as well as its three icon ids. As in the other bind methods, the first null lookup
 * ends in an exception naming that id.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class LayoutCompanyVerifyUploadHintBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  private LayoutCompanyVerifyUploadHintBinding(ConstraintLayout rootView,
      ConstraintLayout companyVerifyUploadHintLayout,
      ImageView companyVerifyUploadHintRightIcon1,
      ImageView companyVerifyUploadHintRightIcon2,
      ImageView companyVerifyUploadHintWrongIcon,
      TextView companyVerifyUploadHintTitle,
      TextView companyVerifyUploadHintSubtitle1,
      TextView companyVerifyUploadHintSubtitle2,
      TextView companyVerifyUploadHintSubtitle3) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutCompanyVerifyUploadHintBinding bind(View rootView) {
    int id;
    missingId: {
      // The id is company_verify_hint_layout, not an upload-specific id, even though the local
      // variable is named for the upload layout.
      id = R.id.company_verify_hint_layout;
      ConstraintLayout companyVerifyUploadHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyVerifyUploadHintLayout == null) {
        break missingId;
      }

      id = R.id.company_verify_upload_hint_right_icon1;
      ImageView companyVerifyUploadHintRightIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (companyVerifyUploadHintRightIcon1 == null) {
        break missingId;
      }

      id = R.id.company_verify_upload_hint_right_icon2;
      ImageView companyVerifyUploadHintRightIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (companyVerifyUploadHintRightIcon2 == null) {
        break missingId;
      }

      id = R.id.company_verify_upload_hint_wrong_icon;
      ImageView companyVerifyUploadHintWrongIcon = ViewBindings.findChildViewById(rootView, id);
      if (companyVerifyUploadHintWrongIcon == null) {
        break missingId;
      }

      // None of the four text lookups from here uses an id that matches its variable name: this
      // Title reads company_verify_hint_subtitle1, and Subtitle1 to Subtitle3 read
      // company_verify_hint_tip, text_view253 and text_view256.
      id = R.id.company_verify_hint_subtitle1;
      TextView companyVerifyUploadHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyVerifyUploadHintTitle == null) {
        break missingId;
      }

      id = R.id.company_verify_hint_tip;
      TextView companyVerifyUploadHintSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (companyVerifyUploadHintSubtitle1 == null) {
        break missingId;
      }

      id = R.id.text_view253;
      TextView companyVerifyUploadHintSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (companyVerifyUploadHintSubtitle2 == null) {
        break missingId;
      }

      id = R.id.text_view256;
      TextView companyVerifyUploadHintSubtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (companyVerifyUploadHintSubtitle3 == null) {
        break missingId;
      }

      // All eight found views go to the constructor, but only rootView is stored, so callers reach
      // the others through getRoot() and their ids.
      return new LayoutCompanyVerifyUploadHintBinding((ConstraintLayout) rootView,
          companyVerifyUploadHintLayout, companyVerifyUploadHintRightIcon1,
          companyVerifyUploadHintRightIcon2, companyVerifyUploadHintWrongIcon,
          companyVerifyUploadHintTitle, companyVerifyUploadHintSubtitle1,
          companyVerifyUploadHintSubtitle2, companyVerifyUploadHintSubtitle3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

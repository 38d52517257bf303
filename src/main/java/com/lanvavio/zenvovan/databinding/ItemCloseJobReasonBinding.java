/*
 * Inflates item_close_job_reason and binds a divider, a check icon, an arrow icon, an inner reason
 * layout and its text. inflate checks five ids in order and throws a NullPointerException naming
 * the first one missing. Only after all five are found does it cast the root to ConstraintLayout
 * and build the binding.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemCloseJobReasonBinding implements ViewBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView checkIcon;

  /**
   * divider is typed as View, so any view class under divider_37a fits.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout reasonLayout;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameter order differs from field order, with arrowIcon last, matching the lookup order in
   * inflate.
   */
  private ItemCloseJobReasonBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView checkIcon, @NonNull ConstraintLayout reasonLayout,
      @NonNull TextView reasonText, @NonNull ImageView arrowIcon) {
    this.arrowIcon = arrowIcon;
    this.checkIcon = checkIcon;
    this.divider = divider;
    this.reasonLayout = reasonLayout;
    this.reasonText = reasonText;
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCloseJobReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the view is returned unattached and parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.item_close_job_reason, parent, false);
    int id;
    missingId: {
      id = R.id.divider_37a;
      // findChildViewById searches the root's children and returns null when the id is absent,
      // which triggers the break.
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.check_icon_68d;
      ImageView checkIcon = ViewBindings.findChildViewById(root, id);
      if (checkIcon == null) {
        break missingId;
      }
      id = R.id.reason_layout;
      ConstraintLayout reasonLayout = ViewBindings.findChildViewById(root, id);
      if (reasonLayout == null) {
        break missingId;
      }
      id = R.id.reason_text;
      TextView reasonText = ViewBindings.findChildViewById(root, id);
      if (reasonText == null) {
        break missingId;
      }
      id = R.id.arrow_icon_786;
      ImageView arrowIcon = ViewBindings.findChildViewById(root, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups, so a wrong root type surfaces as
      // ClassCastException only when every id exists.
      return new ItemCloseJobReasonBinding((ConstraintLayout) root, divider, checkIcon,
          reasonLayout, reasonText, arrowIcon);
    }
    // Example: if reason_text is missing, divider, check icon and reason layout pass, id holds
    // R.id.reason_text, and the arrow icon is never checked.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

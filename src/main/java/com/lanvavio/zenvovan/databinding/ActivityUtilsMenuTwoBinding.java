/*
 * Inflates the activity_utils_menu_two layout with no parent and requires seven child ids to exist
 * below its root. It then returns a fixed holder that exposes the root and three of those views.
 * Callers reach views only through the public final fields and must attach getRoot() themselves.
 * If any id is absent, inflate throws instead of returning a partial binding.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ActivityUtilsMenuTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView confirmImage;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final ImageView ivDialogClose;

  /**
   * Only the root, confirm image, title and close icon become fields. The other four arguments are
   * passed in, but no field holds them, so they can be reached only through the view tree.
   */
  private ActivityUtilsMenuTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout otfDialogClose, @NonNull ImageView confirmImage,
      @NonNull TextView tvDialogTitle, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ImageView ivDialogClose, @NonNull TextView tvWorkspaceName,
      @NonNull View otfDialogDivider) {
    this.rootView = rootView;
    this.confirmImage = confirmImage;
    this.tvDialogTitle = tvDialogTitle;
    this.ivDialogClose = ivDialogClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUtilsMenuTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, layout_ attributes on the XML root are not
    // applied, and the caller decides where getRoot() is attached.
    View rootView = inflater.inflate(R.layout.activity_utils_menu_two, null, false);
    // Each missing view breaks out with its id for the error below.
    int id;
    // id is reassigned before every lookup, so after a break it names the first missing view in
    // this order. If otf_dialog_close and iv_dialog_close were both absent, only otf_dialog_close
    // is reported.
    missingId: {
      id = R.id.otf_dialog_close;
      ConstraintLayout otfDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (otfDialogClose == null) {
        break missingId;
      }

      id = R.id.confirm_image;
      ImageView confirmImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmImage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_workspace_name;
      TextView tvWorkspaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkspaceName == null) {
        break missingId;
      }

      id = R.id.otf_dialog_divider;
      View otfDialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (otfDialogDivider == null) {
        break missingId;
      }

      return new ActivityUtilsMenuTwoBinding((ConstraintLayout) rootView, otfDialogClose,
          confirmImage, tvDialogTitle, fragmentContainer, ivDialogClose, tvWorkspaceName,
          otfDialogDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_security_alert layout to two Buttons, an ImageView and two TextViews under a
 * ConstraintLayout root. inflate uses the given parent for LayoutParams and may add the root to
 * it, then resolves each child by id. All five children are stored. The first one that cannot be
 * found aborts inflate with a NullPointerException naming its id.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class DialogSecurityAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btSecurityConfirm;

  @NonNull
  public final Button btSecurityOptionalConfirm;

  @NonNull
  public final ImageView ivSecurityAlertImage;

  @NonNull
  public final TextView tvSecurityAlertContent;

  @NonNull
  public final TextView tvSecurityAlertTitle;

  private DialogSecurityAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSecurityConfirm, @NonNull Button btSecurityOptionalConfirm,
      @NonNull ImageView ivSecurityAlertImage, @NonNull TextView tvSecurityAlertContent,
      @NonNull TextView tvSecurityAlertTitle) {
    this.rootView = rootView;
    this.btSecurityConfirm = btSecurityConfirm;
    this.btSecurityOptionalConfirm = btSecurityOptionalConfirm;
    this.ivSecurityAlertImage = ivSecurityAlertImage;
    this.tvSecurityAlertContent = tvSecurityAlertContent;
    this.tvSecurityAlertTitle = tvSecurityAlertTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called on it
   * directly. With a null parent and false, the root gets no LayoutParams from a parent.
   */
  @NonNull
  public static DialogSecurityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_security_alert, parent, false);
    // The root is added before any child lookup. So when a view is missing, the exception is
    // thrown after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The checks run confirm, optional confirm, image, content, title. When a break jumps past the
    // return, id holds the last id tried.
    missingId: {
      id = R.id.btSecurityConfirm;
      Button btSecurityConfirm = ViewBindings.findChildViewById(root, id);
      if (btSecurityConfirm == null) { break missingId; }

      id = R.id.btSecurityOptionalConfirm;
      Button btSecurityOptionalConfirm = ViewBindings.findChildViewById(root, id);
      if (btSecurityOptionalConfirm == null) { break missingId; }

      id = R.id.ivSecurityAlertImage;
      ImageView ivSecurityAlertImage = ViewBindings.findChildViewById(root, id);
      if (ivSecurityAlertImage == null) { break missingId; }

      id = R.id.tvSecurityAlertContent;
      TextView tvSecurityAlertContent = ViewBindings.findChildViewById(root, id);
      if (tvSecurityAlertContent == null) { break missingId; }

      id = R.id.tvSecurityAlertTitle;
      TextView tvSecurityAlertTitle = ViewBindings.findChildViewById(root, id);
      if (tvSecurityAlertTitle == null) { break missingId; }

      return new DialogSecurityAlertBinding((ConstraintLayout) root, btSecurityConfirm,
          btSecurityOptionalConfirm, ivSecurityAlertImage, tvSecurityAlertContent,
          tvSecurityAlertTitle);
    }
    // Example: if tvSecurityAlertTitle is absent, the four earlier lookups pass and the message
    // names the tvSecurityAlertTitle id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

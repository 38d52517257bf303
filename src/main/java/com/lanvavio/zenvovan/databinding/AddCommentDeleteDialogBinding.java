/*
 * Inflates the add_comment_delete_dialog layout with no parent and requires its cancel, confirm
 * and reminder text views below the root. It exposes the root plus the cancel and confirm views as
 * fields. A missing id ends inflate with a NullPointerException naming the first absent one,
 * checked in that order.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class AddCommentDeleteDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addCommentDeleteCancel;

  @NonNull
  public final TextView addCommentDeleteConfirm;

  /**
   * The reminder view is required by inflate, but no field holds it, so it can be reached only
   * through the view tree from getRoot().
   */
  private AddCommentDeleteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCommentDeleteCancel, @NonNull TextView addCommentDeleteConfirm,
      @NonNull TextView addCommentDeleteReminder) {
    this.rootView = rootView;
    this.addCommentDeleteCancel = addCommentDeleteCancel;
    this.addCommentDeleteConfirm = addCommentDeleteConfirm;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCommentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.add_comment_delete_dialog, null, false);
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.add_comment_delete_cancel;
      TextView addCommentDeleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (addCommentDeleteCancel == null) {
        break missingId;
      }

      id = R.id.add_comment_delete_confirm;
      TextView addCommentDeleteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (addCommentDeleteConfirm == null) {
        break missingId;
      }

      id = R.id.add_comment_delete_reminder;
      TextView addCommentDeleteReminder = ViewBindings.findChildViewById(rootView, id);
      if (addCommentDeleteReminder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException after all three lookups have passed.
      return new AddCommentDeleteDialogBinding((ConstraintLayout) rootView, addCommentDeleteCancel,
          addCommentDeleteConfirm, addCommentDeleteReminder);
    }
    // getResourceName gives the package:type/entry form, so a message for an absent confirm view
    // ends in id/add_comment_delete_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_with_only_text layout to four TextViews (content, left button, right button,
 * title) under a ConstraintLayout root. inflate builds the tree with no parent and requires a
 * Guideline plus the four TextViews. It passes all five to the private constructor, and the
 * Guideline is checked but no field keeps it.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class DialogWithOnlyTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogLeftButton;

  @NonNull
  public final TextView tvDialogRightButton;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * The arguments come in the order root, guideline, content, left, right, title, and inflate
   * passes them by position. Swapping two TextView arguments would still compile but would bind
   * the wrong views to the fields.
   */
  private DialogWithOnlyTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogLeftButton, @NonNull TextView tvDialogRightButton,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogLeftButton = tvDialogLeftButton;
    this.tvDialogRightButton = tvDialogRightButton;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithOnlyTextBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_with_only_text, null, false);;
    int id;
    // Any break lands after this block with id set to the failed lookup. Only a run where every
    // lookup succeeds reaches the return.
    missingId: {
      // This id is the Guideline in this layout. If it is missing, inflate throws before it
      // reaches the text views.
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(root, id);
      if (guideLine == null) { break missingId; }

      id = R.id.tvDialogContent;
      TextView tvDialogContent = ViewBindings.findChildViewById(root, id);
      if (tvDialogContent == null) { break missingId; }

      id = R.id.tvDialogLeftButton;
      TextView tvDialogLeftButton = ViewBindings.findChildViewById(root, id);
      if (tvDialogLeftButton == null) { break missingId; }

      id = R.id.tvDialogRightButton;
      TextView tvDialogRightButton = ViewBindings.findChildViewById(root, id);
      if (tvDialogRightButton == null) { break missingId; }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(root, id);
      if (tvDialogTitle == null) { break missingId; }

      return new DialogWithOnlyTextBinding((ConstraintLayout) root, guideLine, tvDialogContent,
          tvDialogLeftButton, tvDialogRightButton, tvDialogTitle);
    }
    // For example, a layout without tvDialogRightButton passes the first three checks and is
    // reported here by that id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates a layout resource and binds it, requiring six child views and keeping two of them as
 * public fields alongside the root. inflate creates the view tree, optionally attaches it to a
 * parent, then calls bind. bind checks each ID in turn and either builds the binding or throws,
 * naming the first absent ID.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class BottomSheetMidaRenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under ID divider.
   */
  @NonNull
  public final View separatorView;

  /**
   * Holds the ImageView found under ID image.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * Only divider and image are kept. bottomLine, clValue, vBottompink and vQuestion are verified
   * by bind but dropped here.
   */
  private BottomSheetMidaRenBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView image, @NonNull View bottomLine,
      @NonNull FrameLayout clValue, @NonNull ConstraintLayout vBottompink,
      @NonNull TextView vQuestion) {
    this.rootView = rootView;
    this.separatorView = divider;
    this.iconImage = image;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMidaRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters for the new
    // root; attaching is done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_report_interview, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing ID throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  private static BottomSheetMidaRenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cl_value;
      FrameLayout clValue = ViewBindings.findChildViewById(rootView, id);
      if (clValue == null) {
        break missingId;
      }

      id = R.id.v_bottompink;
      ConstraintLayout vBottompink = ViewBindings.findChildViewById(rootView, id);
      if (vBottompink == null) {
        break missingId;
      }

      id = R.id.v_question;
      TextView vQuestion = ViewBindings.findChildViewById(rootView, id);
      if (vQuestion == null) {
        break missingId;
      }

      return new BottomSheetMidaRenBinding((ConstraintLayout) rootView, divider, image,
          bottomLine, clValue, vBottompink, vQuestion);
    }
    // id still holds the first ID not found. For example, it is R.id.cl_value when divider, image
    // and line_bottom exist but cl_value does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

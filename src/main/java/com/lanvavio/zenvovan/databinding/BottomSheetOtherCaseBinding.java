/*
 * Inflates the bottom_sheet_other_case layout and binds it, requiring eight descendant views. It
 * exposes the root plus an ImageView, a TextView, a RecyclerView and a Button. inflate optionally
 * attaches the new tree to a parent and then calls bind, which checks the IDs in order and throws
 * for the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class BottomSheetOtherCaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the ImageView found under ID iv_close.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the RecyclerView found under ID caseRecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the Button found under ID vCase.
   */
  @NonNull
  public final Button button;

  /**
   * headerLayout, vDivider, vLine and vSpace are checked by bind but not stored; vLine carries the
   * ConstraintLayout with ID caseFooter.
   */
  private BottomSheetOtherCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView ivClose, @NonNull TextView tvTitle,
      @NonNull View vDivider, @NonNull RecyclerView recyclerView, @NonNull Button vCase,
      @NonNull ConstraintLayout vLine, @NonNull View vSpace) {
    this.rootView = rootView;
    this.image = ivClose;
    this.titleText = tvTitle;
    this.recyclerView = recyclerView;
    this.button = vCase;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOtherCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_other_case, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static BottomSheetOtherCaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.caseDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.caseRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vCase;
      Button vCase = ViewBindings.findChildViewById(rootView, id);
      if (vCase == null) {
        break missingId;
      }

      id = R.id.caseFooter;
      // The local name differs from the ID: caseFooter is bound as a ConstraintLayout named vLine,
      // and a view of another type there throws ClassCastException.
      ConstraintLayout vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      return new BottomSheetOtherCaseBinding((ConstraintLayout) rootView, headerLayout, ivClose,
          tvTitle, vDivider, recyclerView, vCase, vLine, vSpace);
    }
    // id is the first unresolved ID. For example, it is R.id.caseRecyclerView when the four IDs
    // before it exist but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

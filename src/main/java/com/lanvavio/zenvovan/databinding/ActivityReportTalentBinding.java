/*
 * Holds the root ConstraintLayout of an already built view tree and returns it from getRoot. The
 * private constructor is the only way to create an instance. It takes the root and fifteen further
 * views or nested bindings, all marked non-null, and keeps only the root in a field.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityReportTalentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityReportTalentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bottomButton, @NonNull ConstraintLayout buttonLayout,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout contentLayout,
      @NonNull LayoutCommonEdittextBinding editText, @NonNull TextView editTextTitle,
      @NonNull RecyclerView listRecyclerView, @NonNull ConstraintLayout other,
      @NonNull ImageView reportImage, @NonNull TextView reportReason,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout topTitleLayout,
      @NonNull TextView warningMessage, @NonNull TextView warningText, @NonNull View whiteLine) {
    this.rootView = rootView;
  }

  /**
   * Returns the root stored at construction, which is the same object on every call.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

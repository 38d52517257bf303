/*
 * Wraps a ConstraintLayout root for getRoot. The private constructor takes a reload Button, the
 * root again as consNoData, a Guideline, an ImageView and two TextViews, and stores none of them,
 * so every child must be reached through the root.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class EmptyLayoutPlanNotYetPurchasedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private EmptyLayoutPlanNotYetPurchasedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReloadPage, @NonNull ConstraintLayout consNoData,
      @NonNull Guideline guideLine, @NonNull ImageView ivExceptionIcon, @NonNull TextView textView49,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Holds the root ConstraintLayout of the talent shimmer placeholder item and returns it from
 * getRoot. The private constructor takes the item's content layout, image and six shimmer views
 * but keeps only the root.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TalentShimmerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private TalentShimmerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView female, @NonNull View shimmer1,
      @NonNull View shimmer2, @NonNull View shimmer3, @NonNull View shimmer4, @NonNull View shimmer5,
      @NonNull View shimmer6) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Wraps the root ConstraintLayout of a placeholder performance layout and returns it from getRoot.
 * The private constructor receives the layout's containers, ten guidelines, four shimmer rows,
 * numbered text views and a title view, all marked non-null, but stores only the root. Because the
 * constructor is private, nothing outside this class can call it directly.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ShimmerDataPerformanceBinding implements ViewBinding {
  /**
   * The only field, so any other view in this layout must be found by searching under this root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Parameters are bound by position, so a caller must match this exact order. The text views run
   * textView18, textView19, textView2, textView20 and so on in string order, with textView51
   * through textView61 placed after textView9 rather than in numeric sequence.
   */
  private ShimmerDataPerformanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat consumptionLayout, @NonNull ConstraintLayout dayLayout,
      @NonNull ConstraintLayout expenditureLayout, @NonNull ConstraintLayout promotionLayout,
      @NonNull Guideline shimmerGuideline1, @NonNull Guideline shimmerGuideline2,
      @NonNull Guideline shimmerGuideline3, @NonNull Guideline shimmerGuideline4,
      @NonNull Guideline shimmerGuideline5, @NonNull Guideline shimmerGuideline6,
      @NonNull Guideline shimmerGuideline7, @NonNull Guideline shimmerGuideline8,
      @NonNull Guideline shimmerGuideline9, @NonNull Guideline shimmerGuideline10,
      @NonNull LinearLayoutCompat shimmerLayout1, @NonNull LinearLayoutCompat shimmerLayout2,
      @NonNull LinearLayoutCompat shimmerLayout3, @NonNull LinearLayoutCompat shimmerLayout4,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView2,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView25,
      @NonNull TextView textView26, @NonNull TextView textView27, @NonNull TextView textView28,
      @NonNull TextView textView29, @NonNull TextView textView3, @NonNull TextView textView30,
      @NonNull TextView textView31, @NonNull TextView textView32, @NonNull TextView textView33,
      @NonNull TextView textView34, @NonNull TextView textView35, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull TextView textView4, @NonNull TextView textView40, @NonNull TextView textView41,
      @NonNull TextView textView42, @NonNull TextView textView43, @NonNull TextView textView44,
      @NonNull TextView textView45, @NonNull TextView textView46, @NonNull TextView textView47,
      @NonNull TextView textView48, @NonNull TextView textView49, @NonNull TextView textView5,
      @NonNull TextView textView50, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView textView51, @NonNull TextView textView52,
      @NonNull TextView textView53, @NonNull TextView textView54, @NonNull TextView textView55,
      @NonNull TextView textView56, @NonNull TextView textView57, @NonNull TextView textView58,
      @NonNull TextView textView59, @NonNull TextView textView60, @NonNull TextView textView61,
      @NonNull View shimmerTitle) {
    // Only the root is assigned; the guidelines, layouts and text views are accepted but this
    // object does not keep them.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Holds the root ConstraintLayout of an inflated layout for view binding; the private constructor
 * receives that root together with child views and nested bindings, and getRoot returns the root
 * so the caller can place it on screen.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityDataPerformanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityDataPerformanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dataPerformanceConstraintLayout, @NonNull ImageView gameIcon,
      @NonNull ConstraintLayout gameLevel, @NonNull TextView gameScore,
      @NonNull ConstraintLayout includePost, @NonNull ItemDataPerformanceInSevenDaysListSectionBinding includeSectionTitle,
      @NonNull ShimmerDataPerformanceBinding includeShimmer,
      @NonNull ImageView imageviewInformation, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerDataPerformanceLayout, @NonNull TextView textViewTitle,
      @NonNull View view) {
    this.rootLayout = rootView;
  }

  /**
   * Returns the same object passed in as rootView, so it is whatever root the constructor's caller
   * supplied.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}

/*
 * Holds the root of an already built view tree whose root is a CoordinatorLayout, unlike the
 * ConstraintLayout roots in the neighbouring binding classes. The private constructor is the only
 * way to make an instance. It takes the root plus thirty-one views, including a collapsing
 * toolbar, several layouts, image views and text views, and stores only the root.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivitySolutionInformationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Every parameter is non-null by annotation, so a caller must supply all thirty-two views even
   * though the instance exposes only the root.
   */
  private ActivitySolutionInformationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ConstraintLayout computerCl,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout equipmentCl,
      @NonNull ConstraintLayout hrCl, @NonNull ConstraintLayout symantecCl,
      @NonNull ConstraintLayout teleworkingCl, @NonNull ImageView clear1, @NonNull ImageView clear3,
      @NonNull ImageView clear5, @NonNull ImageView clear6, @NonNull ImageView clear7,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView detailSub1Tv,
      @NonNull ImageView imageView, @NonNull TextView introduceTv, @NonNull TextView qaTv,
      @NonNull TextView qaTv2, @NonNull Toolbar toolbar, @NonNull TextView topTitleTv,
      @NonNull TextView topTitleTv2, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9) {
    this.rootView = rootView;
  }

  /**
   * Returns the CoordinatorLayout given to the constructor, so callers that need a
   * ConstraintLayout root cannot use this directly.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

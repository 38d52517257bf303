/*
 * Wraps the root ConstraintLayout of a layout as a ViewBinding; the private constructor takes the
 * root and twenty-three child views but keeps only the root, which rootView and getRoot expose.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class BottomSheetKeywordSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only rootView is stored and all other arguments are dropped, so consumers reach child views
   * through getRoot and their own lookups.
   */
  private BottomSheetKeywordSearchBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn00,
      @NonNull Button btn01, @NonNull Button btn10, @NonNull Button btn11, @NonNull Button btn20,
      @NonNull Button btn21, @NonNull View divider, @NonNull ImageView icLeft, @NonNull ImageView icRight,
      @NonNull EditText input, @NonNull RecyclerView inputRecyclerView, @NonNull ConstraintLayout layoutA,
      @NonNull RecyclerView rvA, @NonNull RecyclerView rvB2, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout searchCenter, @NonNull ConstraintLayout searchEditLayout,
      @NonNull ConstraintLayout searchEmpty, @NonNull ImageView searchEmptyClose,
      @NonNull TextView searchEmptyTitle, @NonNull ConstraintLayout searchIconBg,
      @NonNull ImageView searchIconCenter, @NonNull TextView searchInputHint) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

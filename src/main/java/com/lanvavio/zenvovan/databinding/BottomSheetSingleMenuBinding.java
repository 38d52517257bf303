/*
 * Holds the root ConstraintLayout of a layout as a ViewBinding; the private constructor accepts
 * eleven child views besides the root but stores only the root.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class BottomSheetSingleMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private BottomSheetSingleMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull ConstraintLayout compareLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView tv, @NonNull View view,
      @NonNull RecyclerView listChild, @NonNull ImageView iconImg,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView remaindTv, @NonNull TextView tvRight) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

/*
 * Wraps a ConstraintLayout root and implements ViewBinding by returning it from getRoot. The
 * private constructor receives the root plus the edit text, nested ConstraintLayouts, image views,
 * LinearLayout, RecyclerView, XRecyclerView and text views inside it, but stores only the root.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class ActivityMessageSearchKeywordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only rootView survives construction, so hintView, subtitleView, spacer and the other views
   * must be reached through getRoot.
   */
  private ActivityMessageSearchKeywordBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout constraintLayout,
      @NonNull final ConstraintLayout constraintLayout1,
      @NonNull final ConstraintLayout constraintLayout2,
      @NonNull final ConstraintLayout constraintLayout3,
      @NonNull final ConstraintLayout constraintLayout4, @NonNull final EditText editText,
      @NonNull final ImageView imageView, @NonNull final ImageView imageView1,
      @NonNull final ImageView imageView2, @NonNull final LinearLayout linearLayout,
      @NonNull final RecyclerView recyclerView, @NonNull final XRecyclerView xrecyclerView,
      @NonNull final TextView textView, @NonNull final TextView textView1,
      @NonNull final TextView hintView, @NonNull final TextView textView2,
      @NonNull final TextView subtitleView, @NonNull final View spacer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Wraps the ConstraintLayout root of a layout, together with the buttons, edit field, image views,
 * LinearLayoutCompat rows, recycler views and text views inside it. The private constructor takes
 * all of these but keeps only the root. getRoot is therefore the only view this class exposes.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityLicenseMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Every parameter besides rootView is discarded when the constructor returns. Code that needs
   * one of these child views has to find it again starting from the root.
   */
  private ActivityLicenseMenuBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Button button, @NonNull final Button button1,
      @NonNull final ConstraintLayout constraintLayout, @NonNull final ImageView imageView,
      @NonNull final TextView titleView, @NonNull final EditText editField,
      @NonNull final ImageView imageView1, @NonNull final LinearLayoutCompat layoutCompat,
      @NonNull final LinearLayoutCompat layoutCompat1,
      @NonNull final LinearLayoutCompat layoutCompat2, @NonNull final RecyclerView recyclerView,
      @NonNull final RecyclerView recyclerView1, @NonNull final RecyclerView recyclerView2,
      @NonNull final RecyclerView recyclerView3, @NonNull final RecyclerView recyclerView4,
      @NonNull final TextView box1IconTv, @NonNull final TextView box2IconTv,
      @NonNull final TextView box3IconTv, @NonNull final View layoutBox1,
      @NonNull final View bottom) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

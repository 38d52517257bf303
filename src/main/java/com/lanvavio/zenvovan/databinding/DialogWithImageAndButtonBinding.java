/*
 * Wraps a ConstraintLayout root for the ViewBinding contract. The private constructor receives two
 * Buttons, an ImageView and two TextViews but keeps none of them, so callers reach those children
 * only through getRoot.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogWithImageAndButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private DialogWithImageAndButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogRightButton, @NonNull Button btnDialogLeftButton,
      @NonNull ImageView ivDialogImage, @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

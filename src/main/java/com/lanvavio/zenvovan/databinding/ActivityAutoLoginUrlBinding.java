/*
 * Holds only the root ConstraintLayout of its layout, with no child view fields; getRoot returns
 * that layout as a plain View.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityAutoLoginUrlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityAutoLoginUrlBinding(@NonNull ConstraintLayout rootView) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}

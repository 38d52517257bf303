/*
 * Wraps an environment photo layout whose root ConstraintLayout holds one image view, with getRoot
 * returning that root.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemEnvPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The image view parameter is not stored, so it can only be reached through rootView.
   */
  private ItemEnvPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEnvPhoto) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

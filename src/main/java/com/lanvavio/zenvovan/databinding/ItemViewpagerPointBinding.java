/*
 * Wraps the ConstraintLayout root of a view-pager point item and returns it from getRoot. The
 * private constructor also takes the point ImageView, but only the root is exposed.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemViewpagerPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  private ItemViewpagerPointBinding(@NonNull ConstraintLayout root, @NonNull ImageView pointItem) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}

/*
 * Holds only the root ConstraintLayout of a menu-item layout and returns it from getRoot. The
 * constructor also takes a second layout and a TextView but keeps neither.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemAdvenceMenuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private ItemAdvenceMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout spareLayout, @NonNull TextView spareText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Holds a ConstraintLayout root and returns it from getRoot; the private constructor also accepts
 * two ImageViews and two TextViews but stores only the root, so getRoot is the only view this
 * holder exposes.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutBottomSheetCollectFolderMenuBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  private LayoutBottomSheetCollectFolderMenuBinding(ConstraintLayout rootView,
      ImageView arrowRight, ImageView icCreateFolder, TextView tvFolder,
      TextView tvTittle) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Holds a LinearLayout as the root view and returns it from getRoot; of the three constructor
 * arguments, only that root is kept in a field.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LayoutBlackCustomSnackBinding implements ViewBinding {
  public final LinearLayout rootView;

  private LayoutBlackCustomSnackBinding(LinearLayout rootView,
      LinearLayout linearLayout3, TextView snackTvMsg) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

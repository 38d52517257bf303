/*
 * Wraps a ConstraintLayout root for a placeholder row. The class has no inflate or bind method,
 * its constructor is private, and getRoot is its only way to reach the view.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCompanyInfoShimmerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  private ItemCompanyInfoShimmerBinding(ConstraintLayout rootView,
      TextView textView, View dividerView, EditText editText) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

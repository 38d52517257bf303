package com.lanvavio.zenvovan.databinding;

import viewcontract.RootViewProvider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Keeps only the root LinearLayout; the constructor's image and text arguments are discarded
 * rather than exposed as fields.
 */
public final class TooltipRightLayoutBinding implements RootViewProvider {
  public final LinearLayout root;

  private TooltipRightLayoutBinding(LinearLayout linearLayout, ImageView imageView,
      TextView textView) {
    this.root = linearLayout;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}

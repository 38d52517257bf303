/*
 * Wraps an inflated LinearLayout so getRoot can return the bottom tooltip's root view; the
 * ImageView and TextView handed to the constructor are accepted but not kept.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TooltipBottomLayoutBinding implements ViewBinding {
  public final LinearLayout root;

  private TooltipBottomLayoutBinding(LinearLayout linearLayout, ImageView imageView,
      TextView textView) {
    this.root = linearLayout;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}

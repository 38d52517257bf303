/*
 * Stores the top tooltip's LinearLayout as root for getRoot, while the ImageView and TextView
 * given to the private constructor are ignored after construction.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TooltipTopLayoutBinding implements ViewBinding {
  public final LinearLayout root;

  private TooltipTopLayoutBinding(LinearLayout linearLayout, ImageView imageView,
      TextView textView) {
    this.root = linearLayout;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}

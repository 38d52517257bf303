/*
 * Keeps the LinearLayout root of the left tooltip layout for the ViewBinding contract, and drops
 * the ImageView and TextView that its private constructor also receives.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TooltipLeftLayoutBinding implements ViewBinding {
  public final LinearLayout root;

  private TooltipLeftLayoutBinding(LinearLayout linearLayout, ImageView imageView,
      TextView textView) {
    this.root = linearLayout;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}

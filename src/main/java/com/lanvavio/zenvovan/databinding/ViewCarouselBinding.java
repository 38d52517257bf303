/*
 * Keeps the RelativeLayout root of a carousel view for getRoot; the WrapContentViewPager passed to
 * the private constructor is accepted but stored in no field.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.lanvavio.zenvovan.widget.BannerView.WrapContentViewPager;

public final class ViewCarouselBinding implements ViewBinding {
  public final RelativeLayout root;

  private ViewCarouselBinding(RelativeLayout relativeLayout, WrapContentViewPager wrapContentViewPager) {
    this.root = relativeLayout;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}

/*
 * Holds a single TextView that is itself the root; the class has no factory method and its
 * constructor is private.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class ItemCompanyFeaturesBinding implements ViewBinding {
  public final TextView rootView;

  private ItemCompanyFeaturesBinding(TextView rootView, TextView featureText) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

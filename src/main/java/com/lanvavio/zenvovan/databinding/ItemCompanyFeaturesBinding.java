package com.lanvavio.zenvovan.databinding;

import viewcontract.RootViewProvider;

import android.view.View;
import android.widget.TextView;

/**
 * The second argument is accepted and dropped; only the root TextView is kept.
 */
public final class ItemCompanyFeaturesBinding implements RootViewProvider {
  public final TextView rootView;

  private ItemCompanyFeaturesBinding(TextView rootView, TextView featureText) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

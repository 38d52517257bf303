/*
 * Inflates the ads-push row of the data-performance screen and keeps only its root
 * ConstraintLayout. inflate still requires the inner ll_ads_layout child to exist, so a layout
 * without it fails with a NullPointerException naming that id.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemDataPerformanceAdsPushBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The inner LinearLayoutCompat is passed in but not stored, so callers reach it only through
   * getRoot().
   */
  private ItemDataPerformanceAdsPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsPushLayout, @NonNull LinearLayoutCompat adsLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataPerformanceAdsPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_data_performance_ads_push, parent, false);
    int id;
    missingId: {
      // Root and adsPushLayout are one object; a root of another type throws ClassCastException
      // here.
      ConstraintLayout adsPushLayout = (ConstraintLayout) root;

      id = R.id.ll_ads_layout;
      LinearLayoutCompat llAdsLayout = ViewBindings.findChildViewById(root, id);
      if (llAdsLayout == null) {
        break missingId;
      }

      return new ItemDataPerformanceAdsPushBinding(adsPushLayout, adsPushLayout,
          llAdsLayout);
    }
    // id equals R.id.ll_ads_layout whenever this line runs, since that is the only lookup.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

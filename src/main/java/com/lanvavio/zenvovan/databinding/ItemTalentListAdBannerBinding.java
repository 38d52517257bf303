/*
 * Inflates the talent-list ad banner item and holds typed references to its ConstraintLayout root
 * and its AdBannerWithImg child. The constructor is private, so inflate is the only way to get an
 * instance. inflate either returns a binding with both references set or throws a
 * NullPointerException naming the banner id.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.utils.customView.adbanner.AdBannerWithImg;

/**
 * Item for AdBanner in the talent list
 */
public final class ItemTalentListAdBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AdBannerWithImg adBanner;

  private ItemTalentListAdBannerBinding(@NonNull ConstraintLayout root,
      @NonNull AdBannerWithImg adBanner) {
    this.root = root;
    this.adBanner = adBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemTalentListAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false leaves the new view unattached. A non-null parent only supplies layout
    // parameters, and the caller must add the root to a container itself.
    View rootView = inflater.inflate(R.layout.item_talent_list_ad_banner, parent, false);
    int id;
    missingId: {
      id = R.id.ad_banner;
      AdBannerWithImg adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }
      return new ItemTalentListAdBannerBinding((ConstraintLayout) rootView, adBanner);
    }
    // This point is reached only through the break, and id still holds the lookup that failed, so
    // the message names that exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

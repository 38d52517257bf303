/*
 * Inflates the item_apply_ad_banner layout and exposes its banner image, title and description
 * texts along with the root. inflate reads three child ids: banner_image, title and
 * tv_description. It keeps the id being tried in a local so that a failure names the missing view,
 * and builds the binding through the private constructor.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemApplyAdBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same ConstraintLayout object as rootView, because inflate passes the inflated root
   * for both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  private ItemApplyAdBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView bannerImage,
      @NonNull TextView titleText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bannerImage = bannerImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup group) {
    // With attachToRoot false, group sets the root's layout parameters but the root is not added
    // to it; the caller attaches it.
    View root = inflater.inflate(R.layout.item_apply_ad_banner, group, false);
    // The root is cast before any lookup, so a top-level element of another type fails with
    // ClassCastException before the children are searched.
    ConstraintLayout contentLayout = (ConstraintLayout) root;
    int i = R.id.banner_image;
    // Any missing view breaks out to the error below.
    missingId: {
      ImageView bannerImage = ViewBindings.findChildViewById(root, i);
      if (bannerImage == null) {
        break missingId;
      }

      i = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(root, i);
      if (titleText == null) {
        break missingId;
      }

      i = R.id.tv_description;
      TextView descriptionText = ViewBindings.findChildViewById(root, i);
      if (descriptionText == null) {
        break missingId;
      }

      return new ItemApplyAdBannerBinding((ConstraintLayout) root, contentLayout, bannerImage, titleText, descriptionText);
    }
    // This line is reached only through a break. For example, if banner_image and title are found
    // but tv_description is not, i is R.id.tv_description and its resource name is reported.
    String resourceName = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

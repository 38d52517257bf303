/*
 * Binds an already inflated view that holds an icon and a platform label. The class has only bind,
 * so the caller must inflate or supply the view. The root is cast to ConstraintLayout and kept as
 * both rootLayout and contentLayout.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemCloseJobByOtherPlatformBinding implements ViewBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView platformText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  private ItemCloseJobByOtherPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView platformText) {
    this.iconImage = iconImage;
    this.platformText = platformText;
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCloseJobByOtherPlatformBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      // The cast runs after the icon lookup, so a root of another type gives ClassCastException
      // only once icon_image has been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.platform_text;
      TextView platformText = ViewBindings.findChildViewById(rootView, id);
      if (platformText == null) {
        break missingId;
      }

      return new ItemCloseJobByOtherPlatformBinding(rootLayout, iconImage, rootLayout,
          platformText);
    }
    // Example: without platform_text the message ends with a name such as
    // com.lanvavio.zenvovan:id/platform_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

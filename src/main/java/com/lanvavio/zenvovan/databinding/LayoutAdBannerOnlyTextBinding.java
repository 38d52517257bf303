/*
 * Inflates a layout holding two TextViews into an AdBannerOnlyText parent, always attaches it, and
 * returns a holder with the root and both text views. Inflation and lookups happen only through
 * inflate, and a missing id ends in an exception naming it.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.utils.customView.adbanner.AdBannerOnlyText;

public final class LayoutAdBannerOnlyTextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since both come from casting root.
   */
  public final ConstraintLayout constraintLayout;

  public final TextView tvChangeOne;

  public final TextView tvChangeTwo;

  private LayoutAdBannerOnlyTextBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayout, TextView tvChangeOne,
      TextView tvChangeTwo) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tvChangeOne = tvChangeOne;
    this.tvChangeTwo = tvChangeTwo;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutAdBannerOnlyTextBinding inflate(LayoutInflater inflater,
      AdBannerOnlyText parent) {
    View root = inflater.inflate(R.layout.layout_ad_banner_only_text, parent, false);
    // The root is attached before the lookups run, so if one fails the exception is thrown with
    // the inflated view already left inside parent; parent must be non-null here.
    parent.addView(root);
    int id;
    missingId: {
      ConstraintLayout constraintLayout = (ConstraintLayout) root;
      id = R.id.tv_change_one;
      TextView tvChangeOne = ViewBindings.findChildViewById(root, id);
      if (tvChangeOne == null) {
        break missingId;
      }

      id = R.id.tv_change_two;
      TextView tvChangeTwo = ViewBindings.findChildViewById(root, id);
      if (tvChangeTwo == null) {
        break missingId;
      }

      return new LayoutAdBannerOnlyTextBinding((ConstraintLayout) root, constraintLayout,
          tvChangeOne, tvChangeTwo);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

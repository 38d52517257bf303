/*
 * Inflates a banner layout for an AdBannerWithImg parent and returns a holder for its root, two
 * ImageViews and three TextViews after checking six child ids in order. Unlike the text-only
 * banner, this inflate never adds the root to parent. The inflater uses parent only to build the
 * root's layout params, so attaching getRoot() is left to the caller.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.utils.customView.adbanner.AdBannerWithImg;

public final class LayoutAdBannerWithImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView: both are the inflated root cast to ConstraintLayout.
   */
  public final ConstraintLayout bannertype2Constraintlayout1;

  public final ImageView ivMedia;

  public final ImageView ivMyhouselogo;

  public final TextView tvContent;

  public final TextView tvDate;

  public final TextView tvTitle;

  private LayoutAdBannerWithImageBinding(ConstraintLayout rootView,
      ConstraintLayout bannertype2Constraintlayout1,
      ConstraintLayout constraintLayout, ImageView ivMedia,
      ImageView ivMyhouselogo, TextView tvContent, TextView tvDate,
      TextView tvTitle) {
    this.rootView = rootView;
    this.bannertype2Constraintlayout1 = bannertype2Constraintlayout1;
    this.ivMedia = ivMedia;
    this.ivMyhouselogo = ivMyhouselogo;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutAdBannerWithImageBinding inflate(LayoutInflater inflater,
      AdBannerWithImg parent) {
    View root = inflater.inflate(R.layout.layout_ad_banner_with_image, parent, false);
    int id;
    missingId: {
      ConstraintLayout bannertype2Constraintlayout1 = (ConstraintLayout) root;
      // A view with this id must exist below the root, because findChildViewById searches the
      // root's children and their subtrees, never the root itself.
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(root, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_media;
      ImageView ivMedia = ViewBindings.findChildViewById(root, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.iv_myhouselogo;
      ImageView ivMyhouselogo = ViewBindings.findChildViewById(root, id);
      if (ivMyhouselogo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(root, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(root, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutAdBannerWithImageBinding((ConstraintLayout) root,
          bannertype2Constraintlayout1, constraintLayout, ivMedia, ivMyhouselogo, tvContent, tvDate,
          tvTitle);
    }
    // Reached only through a break; id then holds the first id whose lookup returned null, and
    // getResourceName turns it into a name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates a company photo row with four image slots and a Lottie loading animation inside a
 * parent ConstraintLayout. inflate checks the parent, the four images and the animation in that
 * order, and throws a NullPointerException naming the first one missing. The binding exposes all
 * six views plus the root, so callers can load photos and show or hide the animation while images
 * load.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvavio.zenvovan.R;

public final class ItemEditCompanyPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParentLayout;

  /**
   * Field names differ from the resource ids: companyPhotoFirstChild holds the view found at
   * iv_child_photo_first, and likewise for second to fourth.
   */
  @NonNull
  public final ImageView companyPhotoFirstChild;

  @NonNull
  public final ImageView companyPhotoSecondChild;

  @NonNull
  public final ImageView companyPhotoThirdChild;

  @NonNull
  public final ImageView companyPhotoFourthChild;

  /**
   * Lottie view that the binding returns unchanged; callers drive playback through
   * LottieAnimationView's own methods.
   */
  @NonNull
  public final LottieAnimationView lavChildLoadingAnimation;

  /**
   * Parameters use the iv_child_photo names and are stored under the companyPhoto fields; no
   * argument is dropped.
   */
  private ItemEditCompanyPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentLayout, @NonNull ImageView ivChildPhotoFirst,
      @NonNull ImageView ivChildPhotoSecond, @NonNull ImageView ivChildPhotoThird,
      @NonNull ImageView ivChildPhotoFourth, @NonNull LottieAnimationView lavChildLoadingAnimation) {
    this.rootView = rootView;
    this.clParentLayout = clParentLayout;
    this.companyPhotoFirstChild = ivChildPhotoFirst;
    this.companyPhotoSecondChild = ivChildPhotoSecond;
    this.companyPhotoThirdChild = ivChildPhotoThird;
    this.companyPhotoFourthChild = ivChildPhotoFourth;
    this.lavChildLoadingAnimation = lavChildLoadingAnimation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditCompanyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated detached; parent only gives layout params.
    View root = inflater.inflate(R.layout.item_edit_company_photo, parent, false);
    int id;
    missingId: {
      // This id is cl_parent_layout, distinct from cl_parent_layout_1da in the company input row.
      id = R.id.cl_parent_layout;
      ConstraintLayout clParentLayout = ViewBindings.findChildViewById(root, id);
      if (clParentLayout == null) {
        break missingId;
      }

      id = R.id.iv_child_photo_first;
      ImageView ivChildPhotoFirst = ViewBindings.findChildViewById(root, id);
      if (ivChildPhotoFirst == null) {
        break missingId;
      }

      id = R.id.iv_child_photo_second;
      ImageView ivChildPhotoSecond = ViewBindings.findChildViewById(root, id);
      if (ivChildPhotoSecond == null) {
        break missingId;
      }

      id = R.id.iv_child_photo_third;
      ImageView ivChildPhotoThird = ViewBindings.findChildViewById(root, id);
      if (ivChildPhotoThird == null) {
        break missingId;
      }

      id = R.id.iv_child_photo_fourth;
      ImageView ivChildPhotoFourth = ViewBindings.findChildViewById(root, id);
      if (ivChildPhotoFourth == null) {
        break missingId;
      }

      // The animation is checked last, so a layout missing both a photo slot and the animation
      // reports the photo slot.
      id = R.id.lav_child_loading_animation;
      LottieAnimationView lavChildLoadingAnimation = ViewBindings.findChildViewById(root, id);
      if (lavChildLoadingAnimation == null) {
        break missingId;
      }

      // The four images must be passed in order first to fourth, because the constructor maps them
      // by position onto the named fields.
      return new ItemEditCompanyPhotoBinding((ConstraintLayout) root, clParentLayout,
          ivChildPhotoFirst, ivChildPhotoSecond, ivChildPhotoThird, ivChildPhotoFourth,
          lavChildLoadingAnimation);
    }
    // id names the first absent view in the order parent, four photos, animation.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the bottom_sheet_no_verify layout, checks that twenty-seven required descendants exist,
 * and exposes the root plus five of them (one button, one image and three texts) as public fields.
 * inflate creates the tree, optionally adds it to a parent, and passes it to bind. bind resolves
 * each ID in a fixed order and either constructs the binding or throws for the first absent ID.
 * The other twenty-two views are verified but not kept.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class BottomSheetNoVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Button found under ID line_icon_only_button.
   */
  @NonNull
  public final Button button;

  /**
   * ImageView found under ID main_image; the other main_image_* views are not kept.
   */
  @NonNull
  public final ImageView image;

  /**
   * TextView found under ID ttt1_title.
   */
  @NonNull
  public final TextView titleText;

  /**
   * TextView found under ID ttt2_subtitle.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * TextView found under ID ttt3_description.
   */
  @NonNull
  public final TextView descriptionText;

  /**
   * Parameters arrive in the order bind looks them up. The parameter named root is the
   * NestedScrollView with ID scroll_view, distinct from rootView, and like every parameter not
   * assigned below it is discarded.
   */
  private BottomSheetNoVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Button lineIconOnlyButton, @NonNull ConstraintLayout layoutClRoot,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutH,
      @NonNull ConstraintLayout layoutI, @NonNull ConstraintLayout layoutT,
      @NonNull ConstraintLayout layoutX, @NonNull View lineBottom, @NonNull ImageView mainImage,
      @NonNull ImageView mainImageCricleBack, @NonNull ImageView mainImageOuterCricle2,
      @NonNull ImageView mainImageOuterCricle3, @NonNull View mainImageOuterCricle4,
      @NonNull NestedScrollView root, @NonNull View topBarHeightFix,
      @NonNull View topBarLayoutHeaderBackground, @NonNull TextView topBarTextTitle,
      @NonNull TextView ttlH, @NonNull TextView ttlI, @NonNull TextView ttlT,
      @NonNull TextView ttlX, @NonNull TextView ttt1Title,
      @NonNull TextView ttt2Subtitle, @NonNull TextView ttt3Description, @NonNull TextView ttxTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.button = lineIconOnlyButton;
    this.image = mainImage;
    this.titleText = ttt1Title;
    this.subtitleText = ttt2Subtitle;
    this.descriptionText = ttt3Description;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNoVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout parameters; attaching, if requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.bottom_sheet_no_verify, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws while the view is already in parent.
    return bind(root);
  }

  @NonNull
  private static BottomSheetNoVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.line_icon_only_button;
      Button lineIconOnlyButton = ViewBindings.findChildViewById(rootView, id);
      if (lineIconOnlyButton == null) {
        break missingId;
      }

      id = R.id.layout_cl_root;
      ConstraintLayout layoutClRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutClRoot == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_h;
      ConstraintLayout layoutH = ViewBindings.findChildViewById(rootView, id);
      if (layoutH == null) {
        break missingId;
      }

      id = R.id.layout_i;
      ConstraintLayout layoutI = ViewBindings.findChildViewById(rootView, id);
      if (layoutI == null) {
        break missingId;
      }

      id = R.id.layout_t;
      ConstraintLayout layoutT = ViewBindings.findChildViewById(rootView, id);
      if (layoutT == null) {
        break missingId;
      }

      id = R.id.layout_x;
      ConstraintLayout layoutX = ViewBindings.findChildViewById(rootView, id);
      if (layoutX == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.main_image_cricle_back;
      ImageView mainImageCricleBack = ViewBindings.findChildViewById(rootView, id);
      if (mainImageCricleBack == null) {
        break missingId;
      }

      id = R.id.main_image_outer_cricle2;
      ImageView mainImageOuterCricle2 = ViewBindings.findChildViewById(rootView, id);
      if (mainImageOuterCricle2 == null) {
        break missingId;
      }

      id = R.id.main_image_outer_cricle3;
      ImageView mainImageOuterCricle3 = ViewBindings.findChildViewById(rootView, id);
      if (mainImageOuterCricle3 == null) {
        break missingId;
      }

      id = R.id.main_image_outer_cricle4;
      // This ID is bound as a plain View, so any view class passes here. For the three ImageView
      // siblings above, a non-ImageView would throw ClassCastException.
      View mainImageOuterCricle4 = ViewBindings.findChildViewById(rootView, id);
      if (mainImageOuterCricle4 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // scroll_view must be a NestedScrollView or one of its subclasses, or this assignment throws
      // ClassCastException. The local is named root but is a descendant, not rootView.
      NestedScrollView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.top_bar_height_fix;
      View topBarHeightFix = ViewBindings.findChildViewById(rootView, id);
      if (topBarHeightFix == null) {
        break missingId;
      }

      id = R.id.top_bar_layout_header_background;
      View topBarLayoutHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayoutHeaderBackground == null) {
        break missingId;
      }

      id = R.id.top_bar_text_title;
      TextView topBarTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBarTextTitle == null) {
        break missingId;
      }

      id = R.id.ttl_h;
      TextView ttlH = ViewBindings.findChildViewById(rootView, id);
      if (ttlH == null) {
        break missingId;
      }

      id = R.id.ttl_i;
      TextView ttlI = ViewBindings.findChildViewById(rootView, id);
      if (ttlI == null) {
        break missingId;
      }

      id = R.id.ttl_t;
      TextView ttlT = ViewBindings.findChildViewById(rootView, id);
      if (ttlT == null) {
        break missingId;
      }

      id = R.id.ttl_x;
      TextView ttlX = ViewBindings.findChildViewById(rootView, id);
      if (ttlX == null) {
        break missingId;
      }

      id = R.id.ttt1_title;
      TextView ttt1Title = ViewBindings.findChildViewById(rootView, id);
      if (ttt1Title == null) {
        break missingId;
      }

      id = R.id.ttt2_subtitle;
      TextView ttt2Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (ttt2Subtitle == null) {
        break missingId;
      }

      id = R.id.ttt3_description;
      TextView ttt3Description = ViewBindings.findChildViewById(rootView, id);
      if (ttt3Description == null) {
        break missingId;
      }

      id = R.id.ttx_title;
      TextView ttxTitle = ViewBindings.findChildViewById(rootView, id);
      if (ttxTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout fails only after all
      // twenty-seven lookups succeed.
      return new BottomSheetNoVerifyBinding((ConstraintLayout) rootView, divider, lineIconOnlyButton,
          layoutClRoot, layoutContent, layoutH, layoutI, layoutT, layoutX, lineBottom, mainImage,
          mainImageCricleBack, mainImageOuterCricle2, mainImageOuterCricle3, mainImageOuterCricle4,
          root, topBarHeightFix, topBarLayoutHeaderBackground, topBarTextTitle, ttlH, ttlI, ttlT,
          ttlX, ttt1Title, ttt2Subtitle, ttt3Description, ttxTitle, vLine);
    }
    // For example, if every ID through main_image exists but main_image_cricle_back does not, id
    // is R.id.main_image_cricle_back and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates item_build_favorite_visit and exposes its texts, icons and avatar as typed fields on a
 * ConstraintLayout root. inflate checks each required id in a fixed order inside a labeled block.
 * The first null lookup breaks out, leaving its id for the exception message. Four plain child
 * views and a guideline must exist but are not stored. The root is kept as both rootLayout and
 * contentLayout.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBuildFavoriteVisitBinding implements ViewBinding {
  /**
   * areaText is bound to the view with id name_text.
   */
  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView buildNameText;

  /**
   * contentLayout is the inflated root, the same instance as rootLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * dateText is bound to the view with id search_input.
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView favoriteCountText;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final CircleImageView ownerAvatar;

  @NonNull
  public final TextView ownerNameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  /**
   * titleText is bound to id badge_image and must be a TextView there.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  /**
   * visitIcon is bound to the view with id rec_bonus.
   */
  @NonNull
  public final ImageView visitIcon;

  @NonNull
  public final TextView visitCountText;

  // Some views are required by the layout but not kept as fields.
  private ItemBuildFavoriteVisitBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View childView1, @NonNull View childView2, @NonNull View childView3,
      @NonNull View childView4, @NonNull TextView areaText, @NonNull TextView buildNameText,
      @NonNull TextView dateText, @NonNull TextView favoriteCountText,
      @NonNull Guideline guideline, @NonNull ImageView favoriteIcon,
      @NonNull ImageView shareIcon, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView locationText, @NonNull TextView ownerNameText,
      @NonNull TextView priceText, @NonNull TextView tagText,
      @NonNull CircleImageView ownerAvatar, @NonNull TextView timeText,
      @NonNull ImageView visitIcon, @NonNull TextView titleText, @NonNull TextView typeText,
      @NonNull TextView visitCountText) {
    // rootLayout and contentLayout come from two parameters that inflate fills with the same root
    // object.
    this.areaText = areaText;
    this.buildNameText = buildNameText;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.favoriteCountText = favoriteCountText;
    this.favoriteIcon = favoriteIcon;
    this.locationText = locationText;
    this.ownerAvatar = ownerAvatar;
    this.ownerNameText = ownerNameText;
    this.priceText = priceText;
    this.rootLayout = rootLayout;
    this.shareIcon = shareIcon;
    this.tagText = tagText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.typeText = typeText;
    this.visitIcon = visitIcon;
    this.visitCountText = visitCountText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root ConstraintLayout, which is also contentLayout.
    return rootLayout;
  }

  @NonNull
  public static ItemBuildFavoriteVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the returned view is not yet a child of parent; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_build_favorite_visit, parent, false);
    int id;
    missingId: {
      id = R.id.child_view1;
      // findChildViewById searches below the root and returns null when the id is absent, which
      // triggers the break.
      View childView1 = ViewBindings.findChildViewById(root, id);
      if (childView1 == null) {
        break missingId;
      }
      id = R.id.child_view2;
      View childView2 = ViewBindings.findChildViewById(root, id);
      if (childView2 == null) {
        break missingId;
      }
      id = R.id.child_view3;
      View childView3 = ViewBindings.findChildViewById(root, id);
      if (childView3 == null) {
        break missingId;
      }
      id = R.id.child_view4;
      View childView4 = ViewBindings.findChildViewById(root, id);
      if (childView4 == null) {
        break missingId;
      }
      id = R.id.name_text;
      TextView areaText = ViewBindings.findChildViewById(root, id);
      if (areaText == null) {
        break missingId;
      }
      id = R.id.build_name_text;
      TextView buildNameText = ViewBindings.findChildViewById(root, id);
      if (buildNameText == null) {
        break missingId;
      }
      id = R.id.search_input;
      TextView dateText = ViewBindings.findChildViewById(root, id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.favorite_count_text;
      TextView favoriteCountText = ViewBindings.findChildViewById(root, id);
      if (favoriteCountText == null) {
        break missingId;
      }
      id = R.id.guideline_3ee;
      // The guideline is found under guideline_3ee and is required though not kept, so removing it
      // from the layout makes inflate throw.
      Guideline guideline = ViewBindings.findChildViewById(root, id);
      if (guideline == null) {
        break missingId;
      }
      id = R.id.favorite_icon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(root, id);
      if (favoriteIcon == null) {
        break missingId;
      }
      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(root, id);
      if (shareIcon == null) {
        break missingId;
      }
      // The cast runs only after the first eleven lookups succeed; a root of another type gives
      // ClassCastException rather than the missing-id message.
      ConstraintLayout contentLayout = (ConstraintLayout) root;

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(root, id);
      if (locationText == null) {
        break missingId;
      }
      id = R.id.owner_name_text;
      TextView ownerNameText = ViewBindings.findChildViewById(root, id);
      if (ownerNameText == null) {
        break missingId;
      }
      id = R.id.price_text_569;
      TextView priceText = ViewBindings.findChildViewById(root, id);
      if (priceText == null) {
        break missingId;
      }
      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(root, id);
      if (tagText == null) {
        break missingId;
      }
      id = R.id.rec;
      CircleImageView ownerAvatar = ViewBindings.findChildViewById(root, id);
      if (ownerAvatar == null) {
        break missingId;
      }
      id = R.id.time_text_7d3;
      TextView timeText = ViewBindings.findChildViewById(root, id);
      if (timeText == null) {
        break missingId;
      }
      id = R.id.rec_bonus;
      ImageView visitIcon = ViewBindings.findChildViewById(root, id);
      if (visitIcon == null) {
        break missingId;
      }
      id = R.id.badge_image;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(root, id);
      if (typeText == null) {
        break missingId;
      }
      id = R.id.visit_count_text;
      TextView visitCountText = ViewBindings.findChildViewById(root, id);
      if (visitCountText == null) {
        break missingId;
      }

      // contentLayout is passed first as the root and again for the contentLayout field.
      return new ItemBuildFavoriteVisitBinding(contentLayout, childView1, childView2,
          childView3, childView4, areaText, buildNameText, dateText, favoriteCountText,
          guideline, favoriteIcon, shareIcon, contentLayout, locationText, ownerNameText,
          priceText, tagText, ownerAvatar, timeText, visitIcon, titleText, typeText,
          visitCountText);
    }
    // Example: with visit_count_text missing, every earlier lookup passes, id ends as
    // R.id.visit_count_text, and its resource name ends the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

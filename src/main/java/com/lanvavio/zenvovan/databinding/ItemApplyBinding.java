/*
 * Inflates the item_apply layout and exposes its views as typed final fields on a CardView root.
 * The static inflate method inflates the layout without attaching it. It then looks up each
 * required child id in a fixed order inside a labeled block. The first lookup that returns null
 * breaks out, and the id left in the local variable becomes the resource name in the exception
 * message. Only when every lookup succeeds is the private constructor called; it keeps some of the
 * found views and drops the rest. getRoot returns the CardView, which is the same object as
 * layoutApply.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemApplyBinding implements ViewBinding {
  /**
   * rootCard is the inflated root itself and is what getRoot hands back, so this is the view a
   * caller adds to its container.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  /**
   * layoutApply is the root CardView, the very same instance as rootCard, not a separate child.
   */
  @NonNull
  public final CardView layoutApply;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutFourth;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  // Some views are required by the layout but not kept as fields.
  private ItemApplyBinding(@NonNull CardView rootCard, @NonNull View childView1,
      @NonNull View childView2, @NonNull View childView3, @NonNull View childView4,
      @NonNull TextView amountText, @NonNull ConstraintLayout layoutFirst,
      @NonNull ConstraintLayout layoutSecond, @NonNull ConstraintLayout extraLayout,
      @NonNull ConstraintLayout layoutThird, @NonNull ConstraintLayout layoutFourth,
      @NonNull TextView captionText, @NonNull TextView countText, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull ImageView iconImage,
      @NonNull ImageView extraImage1, @NonNull ImageView extraImage2,
      @NonNull CardView layoutApply, @NonNull TextView dateText, @NonNull TextView detailText,
      @NonNull CircleImageView avatarImage, @NonNull TextView labelText,
      @NonNull TextView extraText1, @NonNull TextView extraText2, @NonNull TextView nameText,
      @NonNull TextView statusText, @NonNull TextView subtitleText,
      @NonNull TextView valueText) {
    // rootCard and layoutApply are filled from the same argument by inflate, so both fields alias
    // the root card.
    this.rootCard = rootCard;
    this.amountText = amountText;
    this.avatarImage = avatarImage;
    this.captionText = captionText;
    this.countText = countText;
    this.dateText = dateText;
    this.detailText = detailText;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.layoutApply = layoutApply;
    this.layoutFirst = layoutFirst;
    this.layoutFourth = layoutFourth;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.nameText = nameText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the CardView root, which is the view a ViewBinding user attaches or returns from an
    // adapter.
    return rootCard;
  }

  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the returned view is
    // not yet added to it; parent may be null per its annotation.
    View root = inflater.inflate(R.layout.item_apply, parent, false);
    // id always holds the most recently attempted lookup, so after a break it names exactly the
    // view that was missing.
    int id;
    // Every lookup breaks out of this block on null; the block otherwise ends in a return, so the
    // code after it runs only on a missing view.
    missingId: {
      id = R.id.child_view1;
      // findChildViewById searches the root's children, not the root itself, which is why the root
      // card is obtained by a cast further down instead of by a lookup.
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
      // amountText is bound to the view with id name_text.
      TextView amountText = ViewBindings.findChildViewById(root, id);
      if (amountText == null) {
        break missingId;
      }
      id = R.id.layout_first;
      ConstraintLayout layoutFirst = ViewBindings.findChildViewById(root, id);
      if (layoutFirst == null) {
        break missingId;
      }
      id = R.id.layout_second;
      ConstraintLayout layoutSecond = ViewBindings.findChildViewById(root, id);
      if (layoutSecond == null) {
        break missingId;
      }
      id = R.id.button_area;
      // This layout is required but stored nowhere, so its only effect is that a layout lacking
      // button_area fails to inflate.
      ConstraintLayout extraLayout = ViewBindings.findChildViewById(root, id);
      if (extraLayout == null) {
        break missingId;
      }
      id = R.id.layout_third;
      ConstraintLayout layoutThird = ViewBindings.findChildViewById(root, id);
      if (layoutThird == null) {
        break missingId;
      }
      id = R.id.layout_fourth;
      ConstraintLayout layoutFourth = ViewBindings.findChildViewById(root, id);
      if (layoutFourth == null) {
        break missingId;
      }
      id = R.id.search_input;
      TextView captionText = ViewBindings.findChildViewById(root, id);
      if (captionText == null) {
        break missingId;
      }
      id = R.id.favorite_count_text;
      TextView countText = ViewBindings.findChildViewById(root, id);
      if (countText == null) {
        break missingId;
      }
      id = R.id.guideline1;
      // The three guidelines are likewise required but not kept after the constructor call.
      Guideline guideline1 = ViewBindings.findChildViewById(root, id);
      if (guideline1 == null) {
        break missingId;
      }
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(root, id);
      if (guideline2 == null) {
        break missingId;
      }
      id = R.id.guideline_3ee;
      Guideline guideline3 = ViewBindings.findChildViewById(root, id);
      if (guideline3 == null) {
        break missingId;
      }
      id = R.id.label_41c;
      ImageView iconImage = ViewBindings.findChildViewById(root, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.extra_image1;
      ImageView extraImage1 = ViewBindings.findChildViewById(root, id);
      if (extraImage1 == null) {
        break missingId;
      }
      id = R.id.extra_image2;
      ImageView extraImage2 = ViewBindings.findChildViewById(root, id);
      if (extraImage2 == null) {
        break missingId;
      }
      // The root is taken by cast, which runs only after the seventeen earlier lookups pass; a
      // root that is not a CardView throws ClassCastException instead of the missing-id exception.
      CardView layoutApply = (CardView) root;

      id = R.id.location_text;
      TextView dateText = ViewBindings.findChildViewById(root, id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.tag_text;
      TextView detailText = ViewBindings.findChildViewById(root, id);
      if (detailText == null) {
        break missingId;
      }
      id = R.id.rec;
      CircleImageView avatarImage = ViewBindings.findChildViewById(root, id);
      if (avatarImage == null) {
        break missingId;
      }
      id = R.id.time_text_7d3;
      TextView labelText = ViewBindings.findChildViewById(root, id);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.extra_text1;
      TextView extraText1 = ViewBindings.findChildViewById(root, id);
      if (extraText1 == null) {
        break missingId;
      }
      id = R.id.extra_text2;
      TextView extraText2 = ViewBindings.findChildViewById(root, id);
      if (extraText2 == null) {
        break missingId;
      }
      id = R.id.badge_image;
      // nameText is bound to id badge_image; the generic lookup assigns it as a TextView, so
      // another view class under that id throws ClassCastException.
      TextView nameText = ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.status_text_86b;
      TextView statusText = ViewBindings.findChildViewById(root, id);
      if (statusText == null) {
        break missingId;
      }
      id = R.id.subtitle_text_872;
      TextView subtitleText = ViewBindings.findChildViewById(root, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.type_text;
      TextView valueText = ViewBindings.findChildViewById(root, id);
      if (valueText == null) {
        break missingId;
      }

      // layoutApply is passed twice, once as the root and once for the layoutApply field.
      return new ItemApplyBinding(layoutApply, childView1, childView2, childView3, childView4,
          amountText, layoutFirst, layoutSecond, extraLayout, layoutThird, layoutFourth,
          captionText, countText, guideline1, guideline2, guideline3, iconImage, extraImage1,
          extraImage2, layoutApply, dateText, detailText, avatarImage, labelText, extraText1,
          extraText2, nameText, statusText, subtitleText, valueText);
    }
    // Example: if child_view3 is absent, lookups stop there, id holds R.id.child_view3, and the
    // message ends with a name such as com.lanvavio.zenvovan:id/child_view3; views after it are
    // never checked.
    String missingId = root.getResources().getResourceName(id);
    // Throwing instead of returning null means a returned binding always has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

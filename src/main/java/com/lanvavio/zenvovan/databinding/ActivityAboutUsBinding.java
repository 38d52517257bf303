/*
 * Inflates the about us layout and exposes two nested bindings for included item views plus the
 * type image. Each include is found by id and then bound with
 * LayoutAccountAboutUsItemBinding.bind. The same item binding class therefore serves both
 * about_us_518_item and about_us_item. Lookups stop at the first missing id, which becomes the
 * NullPointerException message.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding over the include found under about_us_518_item.
   */
  @NonNull
  public final LayoutAccountAboutUsItemBinding aboutUs518Item;

  @NonNull
  public final ImageView ivAboutUsTypeImage;

  /**
   * Nested binding over the include found under about_us_item, of the same type as aboutUs518Item.
   */
  @NonNull
  public final LayoutAccountAboutUsItemBinding aboutUsItem;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAccountAboutUsItemBinding aboutUs518Item,
      @NonNull ImageView ivAboutUsTypeImage, @NonNull TextView tvAboutUsTypeTitle,
      @NonNull ConstraintLayout bgAboutUsLayout, @NonNull ConstraintLayout viewAboutUsBg,
      @NonNull LayoutAccountAboutUsItemBinding aboutUsItem) {
    this.rootView = rootView;
    this.aboutUs518Item = aboutUs518Item;
    this.ivAboutUsTypeImage = ivAboutUsTypeImage;
    this.aboutUsItem = aboutUsItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot().
    View rootView = inflater.inflate(R.layout.activity_about_us, null, false);
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.about_us_518_item;
      View aboutUs518Item = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs518Item == null) {
        break missingId;
      }
      // bind runs right after the include is found, so a failure inside it happens before later
      // ids are checked.
      LayoutAccountAboutUsItemBinding bindingAboutUs518Item = LayoutAccountAboutUsItemBinding.bind(aboutUs518Item);

      id = R.id.ivAboutUsTypeImage;
      ImageView ivAboutUsTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutUsTypeImage == null) {
        break missingId;
      }

      id = R.id.tvAboutUsTypeTitle;
      TextView tvAboutUsTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUsTypeTitle == null) {
        break missingId;
      }

      id = R.id.bgAboutUsLayout;
      ConstraintLayout bgAboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgAboutUsLayout == null) {
        break missingId;
      }

      // The root cast sits between lookups, so an earlier missing id is reported before a wrong
      // root type.
      ConstraintLayout viewAboutUsBg = (ConstraintLayout) rootView;

      id = R.id.about_us_item;
      View aboutUsItem = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsItem == null) {
        break missingId;
      }
      LayoutAccountAboutUsItemBinding bindingAboutUsItem = LayoutAccountAboutUsItemBinding.bind(aboutUsItem);

      // Passes the bindings built from the includes, not the raw include views.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, bindingAboutUs518Item,
          ivAboutUsTypeImage, tvAboutUsTypeTitle, bgAboutUsLayout, viewAboutUsBg, bindingAboutUsItem);
    }
    // The message names the id last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

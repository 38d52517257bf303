/*
 * Inflates item_collect_folder and binds a folder layout, cover and icon images, and title and
 * count texts on a ConstraintLayout root. inflate checks each id in order and throws a
 * NullPointerException naming the first one missing. Otherwise it passes the root in twice to the
 * constructor.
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
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemCollectFolderBinding implements ViewBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout folderLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The root arrives both as rootView and as rootLayout; the field takes rootView, and inflate
   * passes the same object in both positions.
   */
  private ItemCollectFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout folderLayout, @NonNull ImageView coverImage,
      @NonNull ImageView iconImage, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleText, @NonNull TextView countText) {
    this.coverImage = coverImage;
    this.countText = countText;
    this.folderLayout = folderLayout;
    this.iconImage = iconImage;
    this.rootLayout = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCollectFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the caller attaches the
    // view.
    View root = inflater.inflate(R.layout.item_collect_folder, parent, false);
    int id;
    missingId: {
      id = R.id.folder_layout;
      // folderLayout is a child found under folder_layout, distinct from the root.
      ConstraintLayout folderLayout = ViewBindings.findChildViewById(root, id);
      if (folderLayout == null) {
        break missingId;
      }
      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(root, id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.icon_image_512;
      ImageView iconImage = ViewBindings.findChildViewById(root, id);
      if (iconImage == null) {
        break missingId;
      }
      // The cast runs after three lookups; a root of another type throws ClassCastException
      // instead of the missing-id exception.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = R.id.title_text_906;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.count_text_909;
      TextView countText = ViewBindings.findChildViewById(root, id);
      if (countText == null) {
        break missingId;
      }

      return new ItemCollectFolderBinding(rootLayout, folderLayout, coverImage,
          iconImage, rootLayout, titleText, countText);
    }
    // Example: with count_text_909 absent, the other four lookups pass, id holds
    // R.id.count_text_909, and its resource name ends the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates a one-icon, one-label row and binds both views to a binding whose root is a
 * ConstraintLayout. inflate checks the icon id, casts the root, then checks the label id. It
 * throws a NullPointerException naming the first id it cannot find, so a returned binding always
 * has all four fields set.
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

/**
 * Binds item_bts_dialog_common_one_icon_text; the root ConstraintLayout also serves as
 * itemMainConstraintLayout.
 */
public final class ItemBtsDialogCommonOneIconTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout itemMainConstraintLayout;

  /**
   * Parameter order differs from field order, with itemMainConstraintLayout between iconImage and
   * labelText; inflate is the only caller and follows this order.
   */
  private ItemBtsDialogCommonOneIconTextBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView iconImage, @NonNull ConstraintLayout itemMainConstraintLayout,
      @NonNull TextView labelText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.itemMainConstraintLayout = itemMainConstraintLayout;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemBtsDialogCommonOneIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the caller adds the view itself and parent only shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.item_bts_dialog_common_one_icon_text, parent, false);
    int id;
    missingId: {
      // The icon is checked before the label, so if both are missing only icon_image_419 is
      // reported.
      id = R.id.icon_image_419;
      ImageView iconImage = ViewBindings.findChildViewById(root, id);
      if (iconImage == null) {
        break missingId;
      }
      // The root is the content layout, so rootLayout and itemMainConstraintLayout are the same object.
      ConstraintLayout itemMainConstraintLayout = (ConstraintLayout) root;

      id = R.id.label_text_84e;
      TextView labelText = ViewBindings.findChildViewById(root, id);
      if (labelText == null) {
        break missingId;
      }

      return new ItemBtsDialogCommonOneIconTextBinding(itemMainConstraintLayout, iconImage,
          itemMainConstraintLayout, labelText);
    }
    // getResourceName turns the int id into a package:type/name string for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates item_close_job_by_other_method and binds an icon, a reason label and an included
 * edit-text layout. The included layout is wrapped in its own LayoutCommonEdittextBinding. inflate
 * looks up ids in a fixed order and throws a NullPointerException naming the first missing one.
 * The root ConstraintLayout also serves as contentLayout.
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

public final class ItemCloseJobByOtherMethodBinding implements ViewBinding {
  @NonNull
  public final ImageView iconImage;

  /**
   * A nested binding rather than a view, so callers reach the included layout's views through it.
   */
  @NonNull
  public final LayoutCommonEdittextBinding inputLayout;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * rootView and contentLayout receive the same object from inflate.
   */
  private ItemCloseJobByOtherMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull LayoutCommonEdittextBinding inputLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView reasonText) {
    this.iconImage = iconImage;
    this.inputLayout = inputLayout;
    this.reasonText = reasonText;
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCloseJobByOtherMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the caller adds the view and parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.item_close_job_by_other_method, parent, false);
    int id;
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(root, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.input_layout_6a9;
      // The included layout is found as a plain View, since only its presence is checked here; its
      // inner views are bound by the next call.
      View inputLayout = ViewBindings.findChildViewById(root, id);
      if (inputLayout == null) {
        break missingId;
      }
      // The nested binding is built from the found view before the reason label is checked.
      LayoutCommonEdittextBinding binding_inputLayout = LayoutCommonEdittextBinding.bind(inputLayout
          );
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = R.id.platform_text;
      // reasonText is bound to the view with id platform_text.
      TextView reasonText = ViewBindings.findChildViewById(root, id);
      if (reasonText == null) {
        break missingId;
      }

      return new ItemCloseJobByOtherMethodBinding(rootLayout, iconImage,
          binding_inputLayout, rootLayout, reasonText);
    }
    // id still holds the failed lookup, so the message names the missing view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

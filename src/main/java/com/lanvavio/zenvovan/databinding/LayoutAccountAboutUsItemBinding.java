/*
 * Binds an already created about-us account item view rather than inflating one, and exposes its
 * ConstraintLayout root and title text. bind requires icon, item and title to be found under the
 * given view, in that order. If any is missing, it throws a NullPointerException naming the first
 * missing id.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class LayoutAccountAboutUsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  private LayoutAccountAboutUsItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
      @NonNull ConstraintLayout item, @NonNull TextView title) {
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * The caller owns rootView and is responsible for creating and attaching it. bind only searches
   * it and casts it, and the cast throws ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static LayoutAccountAboutUsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // icon and item must exist for bind to succeed, although only title is exposed as a field.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The binding keeps references to these views but does not take ownership. The views remain
      // part of whatever hierarchy rootView belongs to.
      return new LayoutAccountAboutUsItemBinding((ConstraintLayout) rootView, icon, item, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

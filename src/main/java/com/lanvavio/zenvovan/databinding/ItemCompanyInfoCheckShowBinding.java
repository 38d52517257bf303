/*
 * Binds an existing row made of a check icon and a label. bind finds the icon, then the label, and
 * builds the binding with the root cast to ConstraintLayout, or it throws naming the first id that
 * was not found.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemCompanyInfoCheckShowBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView checkIcon;

  public final TextView label;

  private ItemCompanyInfoCheckShowBinding(ConstraintLayout rootView,
      ImageView checkIcon, TextView label) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCompanyInfoCheckShowBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // This label id is a separate R field from the label ids of the other row bindings, so a
      // layout that uses one of those ids here is treated as missing.
      id = R.id.label_2b2;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ItemCompanyInfoCheckShowBinding((ConstraintLayout) rootView, checkIcon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

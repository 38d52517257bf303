/*
 * Binds an existing view tree that has a label text and a value text to typed fields. bind checks
 * both ids in that order and casts the root to ConstraintLayout only afterwards, so a missing
 * child is reported before a wrong root type.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemCompanyDataBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView label;

  public final TextView value;

  private ItemCompanyDataBinding(ConstraintLayout rootView, TextView label,
      TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCompanyDataBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.label_289;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemCompanyDataBinding((ConstraintLayout) rootView, label, value);
    }
    // Reached only through a break, so id holds the id whose lookup returned null: for example,
    // R.id.value when the label was found but the value was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

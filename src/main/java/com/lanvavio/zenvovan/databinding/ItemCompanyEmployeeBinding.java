/*
 * Inflates the item_company_employee layout and exposes its label and value texts. inflate builds
 * the tree unattached, finds the label before the value, and returns a binding only when both
 * exist; otherwise it throws with the missing id's resource name. The caller must add getRoot() to
 * a parent itself.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemCompanyEmployeeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView label;

  public final TextView value;

  private ItemCompanyEmployeeBinding(ConstraintLayout rootView, TextView label,
      TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCompanyEmployeeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // parent may supply layout params for the new root, but attach is false, so the tree is not
    // added to it.
    View rootView = inflater.inflate(R.layout.item_company_employee, parent, false);
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.label_912;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value_913;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a ConstraintLayout surfaces
      // as ClassCastException rather than the missing-view error.
      return new ItemCompanyEmployeeBinding((ConstraintLayout) rootView, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
